/*
 * Connects a message dialog's confirm button to snapshot backup or restore work for the activity.
 * The dialog, activity and SaveCallback are fixed at construction and are used only in onConfirm.
 * Both confirm paths dismiss the dialog before starting any work.
 */
package app.crossword;


import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

import app.settings2.ConfirmCallback;
import app.settings2.MessageDialogFragment;
import app.speech.SaveCallback;
import app.speech.SnapshotTaskContinuation;
import com.google.android.gms.games.SnapshotsClient;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * For callbackType 0, confirming saves a backup snapshot. For any other type, confirming opens the
 * snapshot to restore it. Cancel does nothing for any type.
 */
public final class DialogAction implements ConfirmCallback {
    public final int callbackType;
    public final MessageDialogFragment host;
    public final MainActivity activity;
    /**
     * The save path passes this to SnapshotSaver and the restore path to TaskBackgroundRunner, so
     * it receives the progress of either one.
     */
    public final SaveCallback stage;

    public DialogAction(MessageDialogFragment messageDialog, MainActivity mainActivity, SaveCallback stage, int callbackType) {
        this.callbackType = callbackType;
        this.host = messageDialog;
        this.activity = mainActivity;
        this.stage = stage;
    }

    @Override
    public final void onCancel() {
        switch (this.callbackType) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onConfirm() {
        switch (this.callbackType) {
            case 0:
                SaveCallback callback = this.stage;
                MessageDialogFragment dialog = this.host;
                MainActivity activity = this.activity;
                // The dialog is dismissed before the coroutine starts, so it closes whether or not
                // the save later succeeds.
                dialog.dismiss();
                GameViewModel viewModel = activity.getViewModel();
                // The save runs on the view model's scope, so it is cancelled if that view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SnapshotSaver(activity, callback).save(c));
                return;

            default:
                SaveCallback stage = this.stage;
                MessageDialogFragment messageDialogFragment = this.host;
                MainActivity mainActivity = this.activity;
                messageDialogFragment.dismiss();
                SnapshotsClient client = mainActivity.snapshotsClient;
                // Without a snapshots client, which AuthResultListener sets to null after a failed
                // sign-in, confirming only dismisses the dialog.
                if (client != null) {
                    // stage.onCancel is called before the request is sent. Failures are
                    // dropped, and the continued task ends in TaskBackgroundRunner, which
                    // also receives stage.
                    stage.onCancel();
                    // open creates the snapshot if it is missing and settles conflicts by the most
                    // recently modified version; SnapshotTaskContinuation.INSTANCE then maps the
                    // result.
                    Task continueWith = client.open(SnapshotTaskContinuation.SNAPSHOT_NAME, true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED).addOnFailureListener(e -> { }).continueWith(SnapshotTaskContinuation.INSTANCE);
                    continueWith.addOnCompleteListener(new TaskBackgroundRunner(mainActivity, 0, stage));
                    return;
                }
                return;
        }
    }
}
