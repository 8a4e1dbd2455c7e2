/*
 * Handles the outcome of Google Play Games sign-in tasks in two steps chosen by mode. With any
 * mode other than 0, the task holds an AuthenticationResult. On success it stores the
 * achievements, leaderboards, players and snapshots clients on the activity, then requests the
 * current player with a new listener in mode 0. On failure it clears those clients, restores the
 * placeholder player name, reloads fragment 0 and shows a toast unless silent. In mode 0, the task
 * holds a Player, whose name, avatar and id are copied into the view model and passed on to
 * settings sync.
 */
package app.crossword;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

import app.ui.BaseBindingFragment;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.velnetra.ttsid.R;

public final class AuthResultListener implements OnCompleteListener {
    /**
     * 0 means the task yields a Player; any other value means it yields an AuthenticationResult.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * When true, a failed sign-in shows no toast; the flag is also passed to
     * onUserVisibilityChanged and copied into the chained mode 0 listener.
     */
    public final boolean silent;

    public AuthResultListener(MainActivity mainActivity, boolean silent, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.silent = silent;
    }

    @Override
    public final void onComplete(Task task) {
        boolean silent = this.silent;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                if (task.isSuccessful()) {
                    // getResult is read only after isSuccessful, and a null player leaves the view
                    // model and fragment unchanged.
                    Player player = (Player) task.getResult();
                    if (player != null) {
                        GameViewModel viewModel = mainActivity.getViewModel();
                        viewModel.playerName = player.getDisplayName();
                        mainActivity.getViewModel().avatarUri = player.getIconImageUri();
                        String playerId = player.getPlayerId();
                        // The player id is handed to SettingsSync, which runs on the view model's
                        // scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainActivity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SettingsSync(mainActivity, playerId).sync(c));
                        // The fragment at index 0 may not exist yet, so both branches null-check
                        // it before calling into it.
                        BaseBindingFragment baseBindingFragment = mainActivity.getFragment(0);
                        if (baseBindingFragment != null) {
                            baseBindingFragment.onUserVisibilityChanged(silent);
                        }
                    }
                }
                return;
            }
            default: {
                // Success needs both a successful task and isAuthenticated true; a failed task or
                // an unauthenticated result takes the failure branch.
                if (task.isSuccessful() && ((AuthenticationResult) task.getResult()).isAuthenticated()) {
                    if ((AuthenticationResult) task.getResult() != null) {
                        mainActivity.getViewModel().authenticating = false;
                        mainActivity.achievementsClient = PlayGames.getAchievementsClient(mainActivity);
                        mainActivity.leaderboardsClient = PlayGames.getLeaderboardsClient(mainActivity);
                        PlayersClient signInState = PlayGames.getPlayersClient(mainActivity);
                        // This chains the second step: the mode 0 listener fills in the player
                        // details once the current player arrives, keeping the same silent flag.
                        signInState.getCurrentPlayer().addOnCompleteListener(new AuthResultListener(mainActivity, silent, 0));
                        mainActivity.playersClient = signInState;
                        mainActivity.snapshotsClient = PlayGames.getSnapshotsClient(mainActivity);
                    }
                } else {
                    mainActivity.getViewModel().authenticating = true;
                    mainActivity.getViewModel().authenticating = false;
                    // These are the same four clients the success branch sets, so after a failed
                    // sign-in none of them is left from an earlier session.
                    mainActivity.achievementsClient = null;
                    mainActivity.leaderboardsClient = null;
                    mainActivity.playersClient = null;
                    mainActivity.snapshotsClient = null;
                    // "???" is the same placeholder GameViewModel starts with, so the UI shows no
                    // stale name.
                    mainActivity.getViewModel().playerName = "???";
                    BaseBindingFragment baseBindingFragment = mainActivity.getFragment(0);
                    if (baseBindingFragment != null) {
                        // After a failure, fragment 0 gets onFirstLoad rather than the visibility
                        // callback used after a success.
                        baseBindingFragment.onFirstLoad();
                    }
                    if (!silent) {
                        Toast.makeText(mainActivity, R.string.sign_in_failed, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
