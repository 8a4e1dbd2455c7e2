package app.fonts

import app.dialogs.dismissDialogByTag
import app.factory.DatabaseFactory
import kotlinx.coroutines.withContext
import y5.G_2

suspend fun clearDataSuspend(owner: FontFragment) {
    owner.l()?.let { dismissDialogByTag(it, "dialog-confirm-clear-data-tag") }

    val progressDialog = DatabaseFactory.createProgressDialog(2131951788).apply {
        show(owner.l(), "dialog-progress-tag")
    }

    // A null result from LoadFontNameJob leaves the fragment state untouched.
    val backgroundContext = withContext(G_2.b) {
        LoadFontNameJob(owner).invoke(this)
    }
    // Runs whether or not a font name came back.
    progressDialog.updateDialog(false, false)

    if (backgroundContext != null) {
        // The label list survives the reset done by onReady()
        val saveLabels = owner.viewModel2.labels
        owner.onReady()
        owner.viewModel2.fontName = backgroundContext
        owner.viewModel2.labels = saveLabels
        // Bind only after fontName and labels are both set.
        owner.viewModel2.bind(owner)
    }
}
