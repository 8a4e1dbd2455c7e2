/*
 * Seeds Room from a background thread with pack e1_ (puzzle 1 complete with stored answers, puzzle
 * 2 at 50%), launches MainActivity and waits until the home page shows its packs. Each test opens
 * a pack, which puts a TtsFragment on page 1, and reads its adapter's ItemViewModels for status,
 * progress, lock state and the subtitle count. The helpers find views by shown text, click the
 * nearest view that has a listener, and pump the main looper with short real sleeps so Room work
 * on other threads can finish. The TTSDatabase singleton is cleared before and closed after every
 * test, so each test gets a new database.
 */
package com.velnetra.ttsid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import app.data.GameEntity;
import app.data.ProgressRecord;
import app.settings2.MessageDialogFragment;
import app.theme.ClearStagesCoroutine;
import app.theme.StageListFragment;
import app.tts.ItemViewModel;
import app.tts.TtsFragment;
import app.tts.util.GameUtils;

import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import container.AppContainer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Page 1, the puzzle numbers of a pack, reached from the home page by tapping a pack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PuzzleNumberPageTest {
    private MainActivity activity;

    @Before
    public void seed() throws Exception {
        // Clearing the singleton makes AppContainer.from open a new database for this test instead
        // of returning the one closed by the previous test.
        TTSDatabase.instance = null;
        // The click and completion tones: Robolectric's MediaPlayer plays a source it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Pack e1_: puzzle 1 done (its old answers still stored), puzzle 2 half done.
        onDatabaseThread(() -> {
            TTSDatabase db = AppContainer.from(RuntimeEnvironment.getApplication());
            ProgressRecord pack = new ProgressRecord("e1_");
            // Marks puzzle 1 as complete in the pack record, so the page later shows 1/50.
            pack.add(1);
            db.progressDao().insertAdapter.insert(pack);
            GameEntity done = new GameEntity("e1_/1");
            // Stored answers on a finished puzzle, which the play-again test expects to be
            // removed.
            done.setAnswerTemp("[1,2,3]");
            done.setPercentage(100);
            GameEntity half = new GameEntity("e1_/2");
            half.setPercentage(50);
            db.gameDao().insertAdapter.insert(List.of(done, half));
            return null;
        });
        // visible() attaches the window, so isShown() can be true and findText can match the home
        // page text.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> findText(activity.getWindow().getDecorView(), "Mudah-1") != null);
    }

    @After
    public void close() {
        TTSDatabase.instance.close();
        TTSDatabase.instance = null;
    }

    @Test
    public void showsThePackAndOpensAPuzzle() throws Exception {
        TtsFragment page = openPack("Mudah-1", "e1_/");
        assertEquals("1/50", page.getViewModel().subtitleText.get());
        ItemViewModel one = item(page, "e1_/1"), two = item(page, "e1_/2");
        ItemViewModel three = item(page, "e1_/3"), four = item(page, "e1_/4");
        // Seeded completion gives status 2, and 50% progress gives status 1.
        assertEquals(2, one.status);
        assertEquals(1, two.status);
        assertEquals(50, two.progress.get());
        assertFalse(two.locked.get());
        // Open puzzles run up to the completed count plus two: with 1 complete, puzzles 1 to 3 are
        // open and 4 is locked. After puzzles 2 and 3 are finished, 3 + 2 gives 5 open and 6
        // locked.
        assertFalse("the next puzzle is open", three.locked.get());
        assertTrue("the rest stay locked", four.locked.get());

        // Tapping a locked puzzle only shows a snackbar; the pager stays on page 1.
        tap(page, four);
        assertNotNull(page.snackbar);
        assertTrue(page.snackbar.isShownOrQueued());
        assertEquals(1, page.getViewModel().currentPage);

        tap(page, two);
        assertEquals("e1_/2", page.getViewModel().gameId);
        assertEquals(2, page.getViewModel().currentPage);
        // The puzzle after the opened one is queued first in the view model's stages.
        assertEquals("e1_/3", page.getViewModel().stages.get(0));
    }

    @Test
    public void playAgainClearsTheSavedAnswers() throws Exception {
        TtsFragment page = openPack("Mudah-1", "e1_/");
        // Tapping a finished puzzle shows the confirm-retry dialog instead of opening the game.
        tap(page, item(page, "e1_/1"));
        MessageDialogFragment dialog = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm-retry");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The gameId is set only when the puzzle opens, so this waits for the replay to start.
        waitFor(() -> "e1_/1".equals(page.getViewModel().gameId));

        GameEntity game = onDatabaseThread(() -> AppContainer.from(activity).gameDao().getById("e1_/1"));
        assertEquals(0, game.getPercentage());
        assertNull(game.getAnswerTemp());
        ProgressRecord pack = onDatabaseThread(() -> AppContainer.from(activity).progressDao().getByPrefix("e1_"));
        assertEquals(0, pack.getTotalComplete());
        assertEquals(2, page.getViewModel().currentPage);
    }

    @Test
    public void thePageShowsAClearedPackAndAnotherPackAfresh() throws Exception {
        openPack("Mudah-1", "e1_/");
        goHome();
        // The home page's "clear data" for the easy packs, as its confirm button launches it.
        StageListFragment home = (StageListFragment) activity.getFragment(0);
        // Runs the same coroutine the confirm button would start, inside the home fragment's
        // lifecycle scope, with the prefixes to clear. The raw Function2 cast lets the coroutine
        // object be passed as the block.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(home), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new ClearStagesCoroutine(home, new ArrayList<>(List.of("e1_")), null));
        // The progress dialog appearing and then disappearing marks the start and end of the
        // clearing.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog-progress-tag") != null);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog-progress-tag") == null);
        TtsFragment page = openPack("Mudah-1", "e1_/");
        assertEquals(0, item(page, "e1_/1").progress.get());
        assertEquals(1, item(page, "e1_/1").status);
        assertTrue(item(page, "e1_/3").locked.get());

        goHome();
        openPack("Mudah-2", "e2_/");
        // openPack returns the same page-1 fragment, so the earlier reference now lists pack e2_
        // and no longer has any e1_ item.
        assertNull(item(page, "e1_/1"));
        assertEquals("0/50", page.getViewModel().subtitleText.get());
    }

    @Test
    public void finishingPuzzlesOpensTheNextOnes() throws Exception {
        TtsFragment page = openPack("Mudah-1", "e1_/");
        tap(page, item(page, "e1_/2"));
        // Waits until the view model's solved flag is false, which goHome and openPack also
        // require before they continue.
        waitFor(() -> !page.getViewModel().solved);
        // The game page completes puzzles 2 and 3, as it does through GameUtils.
        onDatabaseThread(() -> {
            for (String id : new String[]{"e1_/2", "e1_/3"}) {
                GameEntity game = new GameEntity(id);
                game.setPercentage(100);
                // Saving with 100% records the completion in the pack record, as
                // PuzzleProgressTest checks.
                GameUtils.saveEventRoom(activity, game);
            }
            return null;
        });
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> item(page, "e1_/3") != null && item(page, "e1_/3").status == 2 && !page.getViewModel().solved);
        // The seeded puzzle 1 plus puzzles 2 and 3 give three completed puzzles.
        assertEquals("3/50", page.getViewModel().subtitleText.get());
        assertFalse(item(page, "e1_/4").locked.get());
        assertFalse(item(page, "e1_/5").locked.get());
        assertTrue(item(page, "e1_/6").locked.get());
    }

    private void goHome() throws Exception {
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> activity.getBinding().pager.getCurrentItem() == 0 && !activity.getViewModel().solved);
    }

    private TtsFragment openPack(String title, String idPrefix) throws Exception {
        // The title TextView may have no listener of its own, so the click goes to the nearest
        // ancestor that has one.
        clickUp(findText(activity.getWindow().getDecorView(), title));
        TtsFragment page = (TtsFragment) activity.getFragment(1);
        // Requiring this pack's first id rejects a list still showing a previous pack, and the
        // page check confirms the pager has moved.
        waitFor(() -> page.adapter.items.size() > 1 && item(page, idPrefix + "1") != null
                && !page.getViewModel().solved && activity.getBinding().pager.getCurrentItem() == 1);
        return page;
    }

    private static ItemViewModel item(TtsFragment page, String id) {
        for (Object o : page.adapter.items) {
            // Items are matched on text, which holds the puzzle id; every adapter item must be an
            // ItemViewModel or the cast throws.
            if (id.equals(((ItemViewModel) o).text)) {
                return (ItemViewModel) o;
            }
        }
        return null;
    }

    private void tap(TtsFragment page, ItemViewModel item) throws Exception {
        // The item must be in the adapter; the positions used here are positions in the adapter.
        int position = page.adapter.items.indexOf(item);
        androidx.recyclerview.widget.RecyclerView list = page.getBinding().itemList;
        // RecyclerView only binds rows near the visible area, so the list scrolls first and the
        // code waits for the row's holder.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        clickDown(list.findViewHolderForAdapterPosition(position).itemView);
        // Ten rounds of 50 ms move virtual time forward 500 ms, enough for delayed posts such as
        // showing the snackbar.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Clicks the first view that takes clicks, from the view upwards. */
    private static void clickUp(View view) {
        // Some ancestor must have a click listener; above the decor view, getParent does not
        // return a View and the cast throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Clicks the first view that takes clicks inside the view. */
    private static boolean clickDown(View view) {
        // Searches depth-first in child order and returns performClick's result for the first view
        // with a listener.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickDown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View findText(View view, String text) {
        // contentEquals also matches styled CharSequence text, and isShown skips pager pages that
        // are off screen and may hold the same text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (and the IO work it waits on) until the condition holds, at most 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms virtual time plus 10 ms real sleep; the real sleep lets
        // background threads finish. A timeout does not fail here, so the caller's asserts report
        // it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // A final idle runs anything the last round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses the main thread, which is the test's own. */
    static <T> T onDatabaseThread(Callable<T> work) throws Exception {
        // get() blocks until the work ends and rethrows its failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
