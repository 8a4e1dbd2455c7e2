/*
 * Turns a click on a backup or restore view into a confirmation dialog. onClick picks the branch
 * from mode: 0 means backup and any other value means restore. Each branch plays the host's click
 * sound and builds a BackupRestoreCallback carrying the account dialog, the view and the matching
 * mode. It wraps that callback in a DialogAction on a message dialog shown on the host. The host
 * is cast to MainActivity on every path, so it must be one or the cast throws.
 */
package app.settings2;

import app.crossword.ActivityRef;
import app.crossword.DialogAction;
import app.dialogs.DialogFactory;

import android.view.View;

import com.velnetra.ttsid.main.MainActivity;

import app.settings.TtsIcon;
import com.velnetra.ttsid.R;

public final class BackupRestoreClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityRef host;
    public final AccountDialog dialog;
    public final View view;

    public BackupRestoreClickListener(ActivityRef host, AccountDialog dialog, View view, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                confirmBackup();
                break;
            default:
                confirmRestore();
                break;
        }
    }

    /**
     * Differs from confirmRestore only in title, icon, message, button text, mode 0 and dialog
     * tag.
     */
    private final void confirmBackup() {
        ActivityRef ref = this.host;
        AccountDialog backup = dialog;
        View target = view;
        ((MainActivity) ref).playClickSound();

        BackupRestoreCallback callback = new BackupRestoreCallback(backup, target, 0);

        MessageDialogFragment message = DialogFactory.createMessageDialog(R.string.backup, TtsIcon.tts_upload, R.string.backup_confirm);
        // The confirm button reuses the first resource id passed to createMessageDialog.
        message.positiveTextResId = R.string.backup;
        message.callback = new DialogAction(message, (MainActivity) ref, callback, 0);
        message.show((MainActivity) ref, "confirm-backup-dialog");
    }

    private final void confirmRestore() {
        ActivityRef ref2 = this.host;
        AccountDialog backup2 = dialog;
        View target2 = view;
        ((MainActivity) ref2).playClickSound();

        // BackupRestoreCallback and DialogAction both get mode 1 here, where confirmBackup passes
        // 0 to both; keep the pair matched when changing either.
        BackupRestoreCallback callback = new BackupRestoreCallback(backup2, target2, 1);

        MessageDialogFragment message2 = DialogFactory.createMessageDialog(R.string.restore, TtsIcon.tts_download, R.string.restore_confirm);
        message2.positiveTextResId = R.string.restore;
        message2.callback = new DialogAction(message2, (MainActivity) ref2, callback, 1);
        message2.show((MainActivity) ref2, "confirm-restore-dialog");
    }
}
