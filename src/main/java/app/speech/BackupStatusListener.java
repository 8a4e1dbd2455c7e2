/*
 * Fills the account dialog's backup line once the saved-game metadata query completes. The result
 * is read only if the dialog still has a root view. The first entry's description is shown, and
 * the buffer is released. A failed query, an empty buffer or a null description shows the
 * backup_none string.
 */
package app.speech;

import android.view.View;
import android.widget.TextView;

import app.settings2.AccountDialog;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.R;

/**
 * End of AccountDialog.refreshStatus's saved-game list (mode 16, the only one the app makes): the
 * account dialog shows the description of the newest backup, or that there is none.
 */
public final class BackupStatusListener implements OnCompleteListener {
    public final AccountDialog dialog;

    public BackupStatusListener(AccountDialog dialog, int mode) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(Task task) {
        View root = dialog.rootView;
        // A null rootView means the dialog's view is gone, so the late result is dropped.
        if (root == null) {
            return;
        }
        // Stays null on failure, on an empty buffer, or when the first entry has no description,
        // and each of these cases shows backup_none.
        String text = null;
        if (task.isSuccessful()) {
            // The cast relies on the task having been built from a snapshot-load call that yields
            // AnnotatedData.
            SnapshotMetadataBuffer buffer = ((AnnotatedData<SnapshotMetadataBuffer>) task.getResult()).get();
            if (buffer.getCount() > 0) {
                text = buffer.get(0).getDescription();
            }
            // The description String is read out before release, because a data buffer must be
            // released once read to free what it holds.
            buffer.release();
        }
        ((TextView) root.findViewById(R.id.backup_info)).setText(text != null ? text : root.getContext().getString(R.string.backup_none));
    }
}
