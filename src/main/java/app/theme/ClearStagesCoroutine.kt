/*
 * Clears the chosen stage groups while a progress dialog is showing, then reloads the list. The
 * progress dialog appears first. StageClearTask then runs on the IO dispatcher, and the coroutine
 * suspends until it finishes. Back on the launching context, the adapter is emptied and
 * repopulated through the view model. Only after that is the dialog dismissed. Because every step
 * runs in this order, an exception from the clear stops the sequence before the list reload and
 * before the dismiss.
 */
package app.theme

import app.dialogs.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.velnetra.ttsid.R

class ClearStagesCoroutine(
    val fragment: StageListFragment,
    val tags: List<String>,
) : suspend (CoroutineScope) -> Unit {

    // Java launches it as a compiled suspend lambda, with a (null) completion last.
    constructor(fragment: StageListFragment, tags: List<String>, completion: Continuation<Unit>?) : this(fragment, tags)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Shown before any work starts, so the user sees it for the whole clear and reload.
        val dialog = DialogFactory.createProgressDialog(R.string.msg_resetting)
        dialog.show(fragment.activity, "dialog-progress-tag")
        // Suspends until the stage clear finishes, so the adapter is cleared and re-observed only
        // after that work is done.
        withContext(
            context =
                Dispatchers.IO,
            block = StageClearTask(fragment, tags, null) as suspend CoroutineScope.() -> Unit
        )
        // Runs on the caller's dispatcher again, since withContext returns there. The adapter is
        // emptied before showStage refills it, which keeps old rows from mixing with new ones.
        fragment.stageAdapter.clearItems()
        fragment.viewModel.showStage(fragment, fragment.stageAdapter)
        // Dismissed last, so the dialog stays visible until the reload has been requested.
        dialog.dismiss()
    }
}
