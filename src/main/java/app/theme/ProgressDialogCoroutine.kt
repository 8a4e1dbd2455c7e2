package app.theme

import app.dialogs.Dialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import y5.G_2

class ProgressDialogCoroutine(
    val fragment: StageListFragment,
    val tags: List<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val dialog = Dialogs.progressDialog(2131951788)
        dialog.Z(fragment.l(), "dialog-progress-tag")
        // Suspends until the stage clear finishes, so the adapter is cleared and re-observed only
        // after that work is done.
        withContext(
            context =
                G_2.b,
            block = ProgressDialogStageClear(fragment, tags)
        )
        fragment.stageAdapter.clear()
        fragment.viewModel.observeStages(fragment, fragment.stageAdapter)
        dialog.X(false, false)
    }
}
