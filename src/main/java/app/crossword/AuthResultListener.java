package app.crossword;

import android.widget.Toast;

import androidx.lifecycle.a0_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

import app.ui.BaseBindingFragment;
import callbacks.ResultHandler;
import clients.ClientHolder;
import concurrency.CoroutineLauncher;
import games.GamesApiClient;
import games.GamesClientWrapper;
import games.GamesComponent;
import games.GamesRegistry;
import games.GamesSdk;
import playgames.AuthResult;
import playgames.PlayerInfo;
import signin.SignInState;

/**
 * Mode 0 handles a player lookup result, and any other mode handles a sign-in result. When silent
 * is true, the failure toast is suppressed; silent is also passed on to the fragment.
 */
public final class AuthResultListener implements OnCompleteListener {
    public final int mode;
    public final MainActivity activity;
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
                // A failed lookup or a null player leaves the view model and the fragment
                // unchanged.
                if (task.isSuccessful()) {
                    PlayerInfo player = (PlayerInfo) task.getResult();
                    if (player != null) {
                        GameViewModel viewModel = mainActivity.getViewModel();
                        viewModel.playerName = player.getDisplayName();
                        mainActivity.getViewModel().avatarUri = player.getIconImageUri();
                        String playerId = player.getPlayerId();
                        // The player id is handed to PlayerLoader, which runs on the view model's
                        // scope.
                        CoroutineLauncher.launch(a0_2.i(mainActivity.getViewModel()), null, null, new PlayerLoader(mainActivity, playerId, null), 3);
                        BaseBindingFragment baseBindingFragment = mainActivity.getFragment(0);
                        if (baseBindingFragment != null) {
                            baseBindingFragment.onSignedIn(silent);
                        }
                    }
                }
                return;
            }
            default: {
                if (task.isSuccessful() && ((AuthResult) task.getResult()).isAuthenticated) {
                    if ((AuthResult) task.getResult() != null) {
                        mainActivity.getViewModel().authenticating = false;
                        // GamesSdk.ensureInitialized is called before every registry lookup, and
                        // each client gets its own GamesApiClient.
                        GamesSdk.ensureInitialized();
                        GamesComponent component = GamesRegistry.get(GamesSdk.current());
                        GamesApiClient client = new GamesApiClient(component, 0);
                        mainActivity.gamesClient = new GamesClientWrapper(client);
                        GamesSdk.ensureInitialized();
                        GamesComponent component2 = GamesRegistry.get(GamesSdk.current());
                        GamesApiClient client2 = new GamesApiClient(component2, 0);
                        mainActivity.playersClient = new GamesClientWrapper(client2);
                        GamesSdk.ensureInitialized();
                        GamesComponent component3 = GamesRegistry.get(GamesSdk.current());
                        GamesApiClient client3 = new GamesApiClient(component3, 0);
                        SignInState signInState = new SignInState(2);
                        // Chains a player lookup whose result comes back to this class in mode 0,
                        // with the same silent flag.
                        client3.execute(new ResultHandler(2)).addOnCompleteListener(new AuthResultListener(mainActivity, silent, 0));
                        mainActivity.signInState = signInState;
                        GamesSdk.ensureInitialized();
                        GamesComponent component4 = GamesRegistry.get(GamesSdk.current());
                        GamesApiClient client4 = new GamesApiClient(component4, 0);
                        mainActivity.snapshotsClient = new ClientHolder(client4, 2);
                    }
                } else {
                    // On any sign-in failure, all game clients and the sign-in state are cleared.
                    // playerName goes back to its initial placeholder, and the first fragment is
                    // told the user is signed out.
                    mainActivity.getViewModel().authenticating = true;
                    mainActivity.getViewModel().authenticating = false;
                    mainActivity.gamesClient = null;
                    mainActivity.playersClient = null;
                    mainActivity.signInState = null;
                    mainActivity.snapshotsClient = null;
                    mainActivity.getViewModel().playerName = "???";
                    BaseBindingFragment baseBindingFragment = mainActivity.getFragment(0);
                    if (baseBindingFragment != null) {
                        baseBindingFragment.onSignedOut();
                    }
                    // The toast is shown only when silent is false.
                    if (!silent) {
                        Toast.makeText(mainActivity, 2131951827, 0).show();
                    }
                }
                return;
            }
        }
    }
}
