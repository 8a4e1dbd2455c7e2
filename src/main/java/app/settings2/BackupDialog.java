package app.settings2;

import app.crossword.ActivityRef;
import com.google.android.gms.games.SnapshotsClient;
import app.settings.TtsIcon;
import app.speech.BackupStatusListener;
import app.theme.ThemeChangeListener;
import app.ui.BaseDialogFragment;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velnetra.ttsid.main.MainActivity;
import com.mikepenz.iconics.view.IconicsImageView;

/**
 * The four action views (two sync, backup, restore) are enabled and disabled together by the
 * static helpers below.
 */
public final class BackupDialog extends BaseDialogFragment {
    public Button negativeButton;
    public Button positiveButton;
    public ThemeChangeListener presenter;
    public View rootView;

    /**
     * Static so that click listeners can call it with the dialog and its root view. The view must
     * contain all four action ids, or findViewById returns null and setEnabled throws.
     */
    public static final void disableButtons(BackupDialog backupDialog, View view) {
        Button button = backupDialog.positiveButton;
        if (button != null) {
            button.setEnabled(false);
        }
        Button button2 = backupDialog.negativeButton;
        if (button2 != null) {
            button2.setEnabled(false);
        }
        view.findViewById(2131362655).setEnabled(false);
        view.findViewById(2131362661).setEnabled(false);
        view.findViewById(2131362658).setEnabled(false);
        view.findViewById(2131362667).setEnabled(false);
    }

    /**
     * Besides re-enabling, this hides two progress bars (8 = View.GONE) and shows two icons (0 =
     * View.VISIBLE). disableButtons leaves those views unchanged.
     */
    public static final void enableButtons(BackupDialog backupDialog, View view) {
        Button button = backupDialog.positiveButton;
        if (button != null) {
            button.setEnabled(true);
        }
        Button button2 = backupDialog.negativeButton;
        if (button2 != null) {
            button2.setEnabled(true);
        }
        view.findViewById(2131362655).setEnabled(true);
        view.findViewById(2131362661).setEnabled(true);
        view.findViewById(2131362658).setEnabled(true);
        view.findViewById(2131362667).setEnabled(true);
        ((ProgressBar) view.findViewById(2131362374)).setVisibility(8);
        ((IconicsImageView) view.findViewById(2131362185)).setVisibility(0);
        ((ProgressBar) view.findViewById(2131362373)).setVisibility(8);
        ((IconicsImageView) view.findViewById(2131362172)).setVisibility(0);
    }

    @Override
    public final void L() {
        // The buttons are read only after super.L(). Until then they stay null, which is why both
        // helpers null-check them.
        super.L();
        Dialog dialog = h0;
        if (dialog != null) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            negativeButton = alertDialog.getButton(-2);
            // -2 and -3 are DialogInterface.BUTTON_NEGATIVE and BUTTON_NEUTRAL.
            positiveButton = alertDialog.getButton(-3);
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131558466;
    }

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_user_outline;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        builder.setCancelable(false);
        // Mode 0 maps to onBackupClose in DialogButtonListener.
        builder.setNeutralButton(2131951756, new DialogButtonListener(this, 0));
    }

    @Override
    public final void bindView(View view) {
        ActivityRef ref = getViewModel();
        // With no view model, nothing is bound, rootView stays null and refreshStatus is not
        // called.
        if (ref != null) {
            rootView = view;
            CircularProgressIndicator progress = view.findViewById(2131362380);
            MainActivity activity = (MainActivity) ref;

            // The spinner is hidden only when all four helpers exist.
            if (activity.achievementsClient != null &&
                    activity.leaderboardsClient != null &&
                    activity.playersClient != null &&
                    activity.snapshotsClient != null) {
                progress.setVisibility(8);
            }

            View content = view.findViewById(2131362401);

            // If any helper is missing, the content becomes INVISIBLE (4) and keeps its layout
            // space.
            if (activity.achievementsClient == null ||
                    activity.leaderboardsClient == null ||
                    activity.playersClient == null ||
                    activity.snapshotsClient == null) {
                content.setVisibility(4);
            }

            // Sync modes 0 and 1 choose achievementsClient and leaderboardsClient. Backup/restore
            // modes 0 and 1 choose backup and restore.
            view.findViewById(2131362655).setOnClickListener(new SyncClickListener(ref, 0));
            view.findViewById(2131362661).setOnClickListener(new SyncClickListener(ref, 1));
            view.findViewById(2131362658).setOnClickListener(new BackupRestoreClickListener(ref, this, view, 0));
            view.findViewById(2131362667).setOnClickListener(new BackupRestoreClickListener(ref, this, view, 1));
            // Runs after every listener is attached.
            refreshStatus();
        }
    }

    /**
     * Queries snapshotsClient and sends the completed task to BackupStatusListener mode 16. It
     * does nothing when the view model or snapshotsClient is null.
     */
    public final void refreshStatus() {
        ActivityRef ref = getViewModel();
        if (ref != null) {
            BackupStatusListener callback = new BackupStatusListener(this, 16);
            SnapshotsClient session = ((MainActivity) ref).snapshotsClient;
            if (session != null) {
                Task task = session.load(false);
                if (task != null) {
                    task.addOnCompleteListener(callback);
                }
            }
        }
    }
}
