/*
 * Robolectric tests that drive MainActivity through AppDriver: they sign in through the settings
 * and login dialogs, back up and restore progress from the account dialog, and follow a score
 * earned signed out until it reaches the leaderboard. Progress is read back from Room on a worker
 * thread and settings from the DataStore flows. Each helper idles the main looper and finds
 * dialogs by fragment tag, so the steps must run in the order written.
 */
package com.velnetra.ttsid;

import static com.velnetra.ttsid.AppDriver.clickText;
import static com.velnetra.ttsid.AppDriver.dialog;
import static com.velnetra.ttsid.AppDriver.findText;
import static com.velnetra.ttsid.AppDriver.idle;
import static com.velnetra.ttsid.AppDriver.press;
import static com.velnetra.ttsid.AppDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import app.data.GameEntity;
import app.data.ProgressRecord;
import app.fonts.GameFragment;
import app.settings.SaveKeyEdit;
import app.settings.SettingsStore;
import app.settings.SettingsStore2;
import app.theme.StageListFragment;
import app.tts.util.GameUtils;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.velnetra.ttsid.main.MainActivity;

import container.AppContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Play Games sign-in, the account dialog's backup and restore, and the scores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {
    /**
     * Runs after every test, pass or fail, so the next test opens its own Room and DataStore
     * files.
     */
    @After
    public void reset() {
        AppDriver.reset();
    }

    /**
     * Runs the work on a new single-thread executor and blocks for its result, because Room
     * rejects queries on the main thread; a failure comes back wrapped in ExecutionException.
     */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Returns the settings dialog, or null when no fragment holds its tag.
     */
    private static Dialog settings(MainActivity activity) {
        activity.findViewById(R.id.stage_settings).performClick();
        idle();
        return dialog(activity, "dialog-settings-tag");
    }

    /** The settings dialog's account row opens the login dialog; its sign-in button signs in. */
    private static void signIn(MainActivity activity) {
        settings(activity).findViewById(R.id.expanded_c_layout).performClick();
        idle();
        // The negative button, not the positive one, is the sign-in.
        press(activity, "dialog-login-tag", DialogInterface.BUTTON_NEGATIVE);
    }

    /** The puzzles done in the first easy collection, as Room keeps them (its package row). */
    private static String done(Context context) throws Exception {
        // The row is found by the pack prefix "e1_"; its done ids come back as text like the
        // "[1,2]" checked below, and null means no row.
        ProgressRecord record = onWorker(() -> AppContainer.from(context).progressDao().getByPrefix("e1_"));
        return record != null ? record.getCompleteIds() : null;
    }

    @Test
    public void signingInFromTheLoginDialogShowsThePlayerOnHome() {
        MainActivity activity = start();
        StageListFragment home = (StageListFragment) activity.getFragment(0);
        assertEquals(activity.getString(R.string.stage_name_placeholder), home.getBinding().nameView.getText().toString());

        signIn(activity);
        assertEquals("Pemain", home.getBinding().nameView.getText().toString());
        // The account dialog opens, and its achievements row opens the Play Games screen.
        GamePage.tapInWindow(dialog(activity, "dialog-account-tag").findViewById(R.id.sync_achievements));
        // Robolectric records a started activity instead of running it, so the intent's action is
        // what can be checked.
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        // The next start signs in silently: the name shows, the account dialog doesn't.
        MainActivity next = start();
        assertEquals("Pemain", ((StageListFragment) next.getFragment(0)).getBinding().nameView.getText().toString());
        // Null means no fragment holds the account tag: the silent sign-in opened no dialog.
        assertNull(dialog(next, "dialog-account-tag"));
    }

    @Test
    public void backupThenClearThenRestoreBringsTwoDonePuzzlesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Two puzzles of the first easy pack are saved as 100 percent done before launch, so home
        // shows 2 of 50.
        onWorker(() -> {
            for (String id : new String[] {"e1_/1", "e1_/2"}) {
                GameEntity game = new GameEntity(id);
                game.setPercentage(100);
                GameUtils.saveEventRoom(context, game);
            }
            return null;
        });
        MainActivity activity = start();
        assertNotNull(findText(activity.getFragment(0).requireView(), "2/50"));
        signIn(activity);
        Dialog account = dialog(activity, "dialog-account-tag");
        TextView status = account.findViewById(R.id.backup_info);
        assertEquals(activity.getString(R.string.backup_none), status.getText().toString());
        GamePage.tapInWindow(account.findViewById(R.id.backup_save));
        // Saving asks for confirmation first; the confirm dialog's positive button makes the
        // backup.
        press(activity, "confirm-backup-dialog", DialogInterface.BUTTON_POSITIVE);
        // The account dialog now shows the backup, which counts the two puzzles.
        assertTrue(status.getText().toString().startsWith(activity.getString(R.string.snapshot_description, 2, "")));
        press(activity, "dialog-account-tag", DialogInterface.BUTTON_NEUTRAL);

        // Clear data runs with the first checkbox ticked; afterwards Room has no row for the pack
        // and home shows 0 of 50.
        settings(activity).findViewById(R.id.expanded_d_layout).performClick();
        idle();
        ((CheckBox) dialog(activity, "dialog-clear-data-tag").findViewById(R.id.checkbox_1)).setChecked(true);
        press(activity, "dialog-clear-data-tag", DialogInterface.BUTTON_POSITIVE);
        assertNull(done(context));
        assertNotNull(findText(activity.getFragment(0).requireView(), "0/50"));

        settings(activity).findViewById(R.id.expanded_c_layout).performClick();
        idle();
        // Restore also asks for confirmation; afterwards both the Room row, as "[1,2]", and the
        // home count come back.
        GamePage.tapInWindow(dialog(activity, "dialog-account-tag").findViewById(R.id.backup_load));
        press(activity, "confirm-restore-dialog", DialogInterface.BUTTON_POSITIVE);
        assertEquals("[1,2]", done(context));
        assertNotNull(findText(activity.getFragment(0).requireView(), "2/50"));
    }

    /** Completes the first easy puzzle signed out and goes back home; its score of 1 waits. */
    private static MainActivity scoreSignedOut() throws Exception {
        MainActivity activity = start();
        clickText(activity, 0, "Mudah-1");
        clickText(activity, 1, "1");
        // The game's own completion step (GameStateSaveTask posts it once the board is solved).
        GameFragment.showCompleteDialog((GameFragment) activity.getFragment(2));
        idle();
        // The score waits as a pending score of 1 in the settings store.
        assertEquals(1L, (long) HomePageTest.first(SettingsStore.INSTANCE.observePendingScore(activity)));
        // The score dialog counts the pending score once.
        assertNotNull(findText(dialog(activity, "dialog-complete-tag").getWindow().getDecorView(), "Total poin: 1"));

        // Two back presses: from the game to the puzzle numbers, then to home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return activity;
    }

    /**
     * Reads the player's all-time public score; get() on the returned data may be null when there
     * is no entry, as the last test allows.
     */
    private static LeaderboardScore leaderboard(MainActivity activity) {
        return PlayGames.getLeaderboardsClient(activity).loadCurrentPlayerLeaderboardScore(activity.getString(R.string.leaderboard_score),
                LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).getResult().get();
    }

    @Test
    public void scoreOfAPuzzleDoneSignedOutIsSubmittedAfterSignIn() throws Exception {
        MainActivity activity = scoreSignedOut();
        signIn(activity);
        // After sign-in the pending 1 is cleared and now shows on the leaderboard.
        assertEquals(0L, activity.getViewModel().pendingScore);
        assertEquals(1L, leaderboard(activity).getRawScore());
    }

    @Test
    public void aChangeOfPlayerDropsTheStoredCounters() throws Exception {
        MainActivity activity = scoreSignedOut();
        // Stores a different player through SaveKeyEdit before sign-in, so the signed-in player no
        // longer matches the stored one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                PreferencesKt.edit(SettingsStore2.loadSettings(activity), new SaveKeyEdit("another player", null), c));
        signIn(activity);
        // With the player changed, the pending score and the Pemula counter are back at 0, and
        // nothing is added to the leaderboard.
        assertEquals(0L, (long) HomePageTest.first(SettingsStore.INSTANCE.observePendingScore(activity)));
        assertEquals(0, (int) HomePageTest.first(SettingsStore.INSTANCE.observeAchievementsPemula(activity)));
        LeaderboardScore score = leaderboard(activity);
        assertTrue(score == null || score.getRawScore() == 0L);
    }
}
