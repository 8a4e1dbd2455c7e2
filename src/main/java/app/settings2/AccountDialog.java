/*
 * Account dialog built on MainActivity's Play Games clients. bindView works only when a view model
 * exists. It hides either the spinner or the content depending on whether all four clients exist,
 * and attaches SyncClickListener to the two sync rows and BackupRestoreClickListener to the backup
 * and restore rows. It then asks snapshotsClient for the saved status through refreshStatus. The
 * neutral and negative buttons are fetched in onStart, and enableButtons and disableButtons switch
 * them along with the rows. refreshStatus runs again after each successful backup.
 */
package app.settings2;

import app.crossword.ActivityRef;
import com.google.android.gms.games.SnapshotsClient;
import app.settings.TtsIcon;
import app.speech.BackupStatusListener;
import app.theme.ThemeChangeListener;
import app.ui.BaseDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velnetra.ttsid.main.MainActivity;
import com.mikepenz.iconics.view.IconicsImageView;
import com.velnetra.ttsid.R;

/**
 * The four action views (two sync, backup, restore) are enabled and disabled together by the
 * static helpers below.
 */
public final class AccountDialog extends BaseDialogFragment {
    public Button negativeButton;
    public Button neutralButton;
    public ThemeChangeListener presenter;
    public View rootView;

    /**
     * Static so that click listeners can call it with the dialog and its root view. The view must
     * contain all four action ids, or findViewById returns null and setEnabled throws.
     */
    public static final void disableButtons(AccountDialog accountDialog, View view) {
        Button button = accountDialog.neutralButton;
        if (button != null) {
            button.setEnabled(false);
        }
        Button button2 = accountDialog.negativeButton;
        if (button2 != null) {
            button2.setEnabled(false);
        }
        view.findViewById(R.id.sync_achievements).setEnabled(false);
        view.findViewById(R.id.sync_leaderboard).setEnabled(false);
        view.findViewById(R.id.backup_save).setEnabled(false);
        view.findViewById(R.id.backup_load).setEnabled(false);
    }

    /**
     * Besides re-enabling, this hides two progress bars and shows two icons. disableButtons leaves
     * those views unchanged.
     */
    public static final void enableButtons(AccountDialog accountDialog, View view) {
        Button button = accountDialog.neutralButton;
        if (button != null) {
            button.setEnabled(true);
        }
        Button button2 = accountDialog.negativeButton;
        if (button2 != null) {
            button2.setEnabled(true);
        }
        view.findViewById(R.id.sync_achievements).setEnabled(true);
        view.findViewById(R.id.sync_leaderboard).setEnabled(true);
        view.findViewById(R.id.backup_save).setEnabled(true);
        view.findViewById(R.id.backup_load).setEnabled(true);
        ((ProgressBar) view.findViewById(R.id.progress_restore)).setVisibility(View.GONE);
        ((IconicsImageView) view.findViewById(R.id.icon_restore)).setVisibility(View.VISIBLE);
        ((ProgressBar) view.findViewById(R.id.progress_backup)).setVisibility(View.GONE);
        ((IconicsImageView) view.findViewById(R.id.icon_backup)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStart() {
        // The buttons are read only after super.onStart(). Until then they stay null, which is why
        // both helpers null-check them.
        super.onStart();
        Dialog dialog = h0;
        if (dialog != null) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_account;
    }

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_user_outline;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        // Back presses and outside taps don't dismiss it, so it closes through the neutral Close
        // button.
        builder.setCancelable(false);
        // Mode 0 maps to onAccountClose in DialogButtonListener.
        builder.setNeutralButton(R.string.close, new DialogButtonListener(this, 0));
    }

    @Override
    public final void bindView(View view) {
        ActivityRef ref = getViewModel();
        // With no view model, nothing is bound, rootView stays null and refreshStatus is not
        // called.
        if (ref != null) {
            rootView = view;
            CircularProgressIndicator progress = view.findViewById(R.id.account_loading);
            // The view model must be a MainActivity, which holds the four clients; the cast throws
            // for any other ActivityRef.
            MainActivity activity = (MainActivity) ref;

            // The spinner is hidden only when all four clients exist.
            if (activity.achievementsClient != null &&
                    activity.leaderboardsClient != null &&
                    activity.playersClient != null &&
                    activity.snapshotsClient != null) {
                progress.setVisibility(View.GONE);
            }

            // The two checks are exact opposites, so exactly one of the spinner and the content
            // changes.
            View content = view.findViewById(R.id.account_content);

            // If any client is missing, the content becomes INVISIBLE and keeps its layout
            // space.
            if (activity.achievementsClient == null ||
                    activity.leaderboardsClient == null ||
                    activity.playersClient == null ||
                    activity.snapshotsClient == null) {
                content.setVisibility(View.INVISIBLE);
            }

            // Sync modes 0 and 1 choose achievementsClient and leaderboardsClient. Backup/restore
            // modes 0 and 1 choose backup and restore.
            view.findViewById(R.id.sync_achievements).setOnClickListener(new SyncClickListener(ref, 0));
            view.findViewById(R.id.sync_leaderboard).setOnClickListener(new SyncClickListener(ref, 1));
            // The backup and restore listeners also get this dialog and the root view, which is
            // the pair that the static helpers and BackupRestoreCallback work on.
            view.findViewById(R.id.backup_save).setOnClickListener(new BackupRestoreClickListener(ref, this, view, 0));
            view.findViewById(R.id.backup_load).setOnClickListener(new BackupRestoreClickListener(ref, this, view, 1));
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
            // Mode 16 is passed through as is. The callback is built before the client check and
            // is dropped when no query runs.
            BackupStatusListener callback = new BackupStatusListener(this, 16);
            SnapshotsClient snapshotsClient = ((MainActivity) ref).snapshotsClient;
            if (snapshotsClient != null) {
                // load(false) lets the client answer from cached data instead of forcing a fetch
                // from the server.
                Task task = snapshotsClient.load(false);
                // With a null task no listener is attached, and BackupStatusListener never runs.
                if (task != null) {
                    task.addOnCompleteListener(callback);
                }
            }
        }
    }
}
