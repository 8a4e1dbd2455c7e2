/*
 * mode picks the row ids, the toast texts and what follows success; any mode other than 0 is
 * treated as a restore. Success and failure both re-enable the whole dialog through enableButtons
 * before the toast, and only success goes further. After a backup it re-queries the saved status
 * through refreshStatus. After a restore it asks the home fragment's view model to show its stages
 * through stageAdapter.
 */
package app.settings2;

import android.view.View;
import android.widget.Toast;

import app.crossword.ActivityRef;
import app.speech.SaveCallback;
import app.theme.StageListFragment;

import com.velnetra.ttsid.R;
import com.velnetra.ttsid.main.MainActivity;

/**
 * Progress and outcome of a backup (mode 0) or restore (mode 1) started from the account dialog
 * (AccountDialog's root view). onCancel means the work started: the dialog's buttons are disabled
 * and the row shows its spinner until success or failure. A restore reloads the home page's list.
 */
public final class BackupRestoreCallback implements SaveCallback {
    public final AccountDialog dialog;
    public final View view;
    public final int mode;

    public BackupRestoreCallback(AccountDialog dialog, View view, int mode) {
        this.dialog = dialog;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onCancel() {
        AccountDialog.disableButtons(dialog, view);
        view.findViewById(mode == 0 ? R.id.progress_backup : R.id.progress_restore).setVisibility(View.VISIBLE);
        view.findViewById(mode == 0 ? R.id.icon_backup : R.id.icon_restore).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        AccountDialog.enableButtons(dialog, view);
        Toast.makeText(view.getContext(), mode == 0 ? R.string.backup_done : R.string.restore_done, Toast.LENGTH_SHORT).show();
        if (mode == 0) {
            dialog.refreshStatus();
            return;
        }
        ActivityRef ref = dialog.getViewModel();
        // Page 0 of MainActivity must be a StageListFragment. When it is absent, the restore still
        // reports success but the list isn't reloaded.
        if (ref != null && ((MainActivity) ref).getFragment(0) != null) {
            StageListFragment home = (StageListFragment) ((MainActivity) ref).getFragment(0);
            home.getViewModel().showStage(home, home.stageAdapter);
        }
    }

    @Override
    public void onFailure() {
        AccountDialog.enableButtons(dialog, view);
        Toast.makeText(view.getContext(), mode == 0 ? R.string.backup_failed : R.string.restore_failed, Toast.LENGTH_SHORT).show();
    }
}
