/*
 * Dismisses the clear-data confirmation, shows a progress dialog, runs ResetStageJob on the IO
 * dispatcher and then dismisses the progress dialog. A non-null result becomes the new gameId
 * after onReady(), the earlier stages are put back, and the crossword is shown again.
 */
package app.fonts

import app.binding.DialogHelper.dismissDialogByTag
import app.dialogs.DialogFactory
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.velnetra.ttsid.R

suspend fun clearDataSuspend(owner: GameFragment) {
    owner.activity?.let { dismissDialogByTag(it, "dialog-confirm-clear-data-tag") }

    val progressDialog = DialogFactory.createProgressDialog(R.string.msg_resetting).apply {
        show(owner.activity, "dialog-progress-tag")
    }

    // A null result from ResetStageJob leaves the fragment state untouched.
    val backgroundContext = withContext(Dispatchers.IO) {
        (ResetStageJob(owner, null) as suspend CoroutineScope.() -> String?).invoke(this)
    }
    progressDialog.dismiss()

    if (backgroundContext != null) {
        // The label list survives the reset done by onReady()
        val saveLabels = owner.viewModel.stages
        owner.onReady()
        owner.viewModel.gameId = backgroundContext
        owner.viewModel.stages = saveLabels
        // Called last, once gameId and stages hold their new values.
        owner.viewModel.showCrossWord(owner)
    }
}
