/*
 * Checks the game page end to end through GamePage, on a 360x640dp xhdpi screen with BoardHandIn
 * shadowing the board load. Most cases open easy puzzle e1_/1, a 3x3 board whose down word ADA
 * uses squares 0, 3 and 6 and whose across word ABU uses squares 0, 1 and 2, so the two words
 * share square 0. Each case types or taps, then compares letters(), the selection, the view model,
 * the open dialogs and the Room rows. One case opens medium puzzle m1_/1 instead to reach the
 * QWERTY keyboard.
 */
package com.velnetra.ttsid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.ViewGroup;
import app.crossword.GameViewModel;
import app.data.ProgressRecord;
import app.fonts.GameFragment;
import app.keyboard.QwertyKeyboard;
import app.ui.BindingViewHolder;
import app.ui.binding.ItemPuzzleBinding;
import com.velnetra.ttsid.main.MainActivity;
import container.AppContainer;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import ui.crossword.CrosswordView;

/** The game page, from opening a puzzle to its completion. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = BoardHandIn.class)
public class GamePageTest {
    @After
    public void reset() {
        // Runs after every case, passed or failed, so the next case starts from AppDriver's reset
        // state.
        AppDriver.reset();
    }

    /**
     * The game row is looked up under "e1_/" + number, so number 1 checks "e1_/1".
     */
    private static void assertPackDone(GamePage page, int number) throws Exception {
        // Done in Room: the puzzle's row gives way to its number in the pack's record.
        assertNull(page.db(() -> AppContainer.from(page.activity).gameDao().getById("e1_/" + number)));
        ProgressRecord pack = page.db(() -> AppContainer.from(page.activity).progressDao().getByPrefix("e1_"));
        pack.restoreLists();
        // A single-element list, so the check fails if any other number is also recorded as
        // complete.
        assertEquals(Arrays.asList(number), pack.completeIdList);
    }

    @Test
    public void typingEveryAnswerCompletesThePuzzleOnce() throws Exception {
        GamePage page = new GamePage();
        // e1_/2 is queued as the next puzzle after this one.
        GameFragment game = page.open("e1_/1", "e1_/2");
        GameViewModel vm = page.activity.getViewModel();
        // The first word selected is ADA, down from the first square; a wrong last letter leaves
        // it unsolved.
        assertEquals("d1", game.crosswordView.activeGroupId);
        page.type("ADD");
        // ADD puts A at square 0 and D at squares 3 and 6, and leaves the rest of the top row
        // empty.
        assertEquals("A__D..D..", page.letters());
        assertFalse(game.crosswordView.items.get(0).solved.get());
        assertTrue(vm.stageLiveData.getValue().groupIdList.isEmpty());
        // The keyboard's delete key takes the wrong letter back and steps back a square; the right
        // letters solve ADA and move on to ABU.
        GamePage.click(game.keyboardView.findViewById(R.id.ivDelete));
        assertEquals("A__D.._..", page.letters());
        page.type("DA");
        // Square 6 is ADA's last square, so ADA is now solved.
        assertTrue(game.crosswordView.items.get(6).solved.get());
        assertEquals("a1", game.crosswordView.activeGroupId);
        // The down drawer's list strikes ADA's clue through.
        ItemPuzzleBinding clue = (ItemPuzzleBinding) ((BindingViewHolder) game.getBinding().downList.findViewHolderForAdapterPosition(1)).bindingView.getBinding();
        assertEquals("Tersedia (3)", clue.subtitleView.getText().toString());
        assertTrue((clue.subtitleView.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The selection is on ABU's first square, which already holds A, so B and U land on
        // squares 1 and 2.
        page.type("BU");

        // Rows read ABU, D.. and A.., so every answer square is filled.
        assertEquals("ABUD..A..", page.letters());
        assertTrue(page.showing("dialog-complete-tag"));
        assertTrue(vm.finished.get());
        // An easy puzzle scores 1, and each achievement counter steps once.
        assertEquals(1, vm.totalScore);
        assertEquals(1, vm.pendingFirstScore);
        assertPackDone(page, 1);
        // A later save of the finished puzzle doesn't complete it again.
        vm.stageLiveData.setValue(vm.stageLiveData.getValue());
        AppDriver.idle();
        assertEquals(1, vm.totalScore);
        assertEquals(1, vm.pendingFirstScore);
        // The score dialog's Home goes back to the puzzle numbers.
        page.press("dialog-complete-tag", DialogInterface.BUTTON_NEUTRAL);
        // Pager page 1 holds the puzzle numbers.
        assertEquals(1, page.activity.getBinding().pager.getCurrentItem());
    }

    @Test
    public void leavingAndReopeningRestoresTheTypedLetters() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        // With "lock answer" off in the game menu, letters are kept as typed, words unchecked.
        GamePage.click(game.getBinding().settingsButton);
        page.click("dialog-menu-tag", R.id.switch_f);
        page.press("dialog-menu-tag", DialogInterface.BUTTON_NEUTRAL);
        page.type("AD");
        // A is at square 0 and D at square 3, with square 6 still empty.
        assertEquals("A__D.._..", page.letters());

        // Back leaves page 2, and the game fragment drops its board, so the reopen below must
        // restore the letters from saved state.
        page.back();
        assertEquals(1, page.activity.getBinding().pager.getCurrentItem());
        assertNull(page.game().crosswordView);
        page.open("e1_/1", "e1_/2");
        assertEquals("A__D.._..", page.letters());
    }

    @Test
    public void withoutLockTheCheckButtonReportsAndAFullGridCompletes() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        GamePage.click(game.getBinding().settingsButton);
        page.click("dialog-menu-tag", R.id.switch_f);
        page.press("dialog-menu-tag", DialogInterface.BUTTON_NEUTRAL);
        // Checking an empty board gives the msg_status_answered toast.
        GamePage.click(game.getBinding().checkPuzzleButton);
        assertEquals(page.activity.getString(R.string.msg_status_answered), ShadowToast.getTextOfLatestToast());
        page.type("ADA");
        GamePage.click(game.getBinding().nextQuestionButton);
        // ADA is already in place, so ABA writes A, B, A over squares 0, 1 and 2, making square 2
        // wrong.
        page.type("ABA");
        GamePage.click(game.getBinding().checkPuzzleButton);
        assertEquals(page.activity.getString(R.string.msg_status_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(page.activity.getViewModel().finished.get());
        // The last square typed right fills the grid correctly: the puzzle is done.
        page.type("U");
        assertTrue(page.showing("dialog-complete-tag"));
        assertTrue(game.crosswordView.items.get(2).solved.get());
        assertPackDone(page, 1);
        // A key typed on the finished grid checks it again, but it completes only once.
        page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_U));
        AppDriver.idle();
        assertEquals(1, page.activity.getViewModel().totalScore);
    }

    @Test
    public void tapsCluesArrowsAndKeysMoveTheSelection() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        CrosswordView board = game.crosswordView;
        // The board is 3 squares wide. If it is 300 px wide, each square is 100 px, and the tap
        // below lands at (150, 50), the middle of top-row square 1.
        float square = board.viewWidth / 3f;
        // A tap on the second square selects ABU; on the first, shared square it keeps ABU, and a
        // second tap there turns to ADA.
        GamePage.touch(board, square * 1.5f, square / 2);
        assertEquals("a1", board.activeGroupId);
        assertEquals(1, board.selectedIndex);
        // Square 0 belongs to both words. The first tap there keeps the current word, ABU, and a
        // second tap on the same square switches to ADA.
        GamePage.touch(board, square / 2, square / 2);
        assertEquals("a1", board.activeGroupId);
        GamePage.touch(board, square / 2, square / 2);
        assertEquals("d1", board.activeGroupId);
        assertEquals("Tersedia", page.activity.getViewModel().questionText.get());
        // The answer boxes under the board: the third one is ADA's last square.
        GamePage.tap(((ViewGroup) game.answerPreview.getChildAt(0)).getChildAt(2));
        assertEquals(6, board.selectedIndex);
        // Next and previous word, and the same on a hardware keyboard's arrows.
        GamePage.click(game.getBinding().nextQuestionButton);
        assertEquals("a1", board.activeGroupId);
        GamePage.click(game.getBinding().prevQuestionButton);
        assertEquals("d1", board.activeGroupId);
        // The right arrow moves to the next word and the left arrow moves back, as the buttons do.
        page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        AppDriver.idle();
        assertEquals("a1", board.activeGroupId);
        page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        AppDriver.idle();
        assertEquals("d1", board.activeGroupId);
        // A clue picked in the across list selects its word.
        GamePage.click(game.getBinding().acrossButton);
        // Position 1 of the across list is ABU's clue; picking it selects ABU's first square, 0.
        GamePage.tap(game.getBinding().acrossList.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("a1", board.activeGroupId);
        assertEquals(0, board.selectedIndex);
        // Again on the selected first square, which ADA shares: the clue keeps ABU.
        GamePage.click(game.getBinding().acrossButton);
        // The selection is already on square 0, which ADA shares, and the clue still keeps ABU
        // rather than turning.
        GamePage.tap(game.getBinding().acrossList.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("a1", board.activeGroupId);
    }

    @Test
    public void aRotationWhileThePuzzleLoadsShowsItOnTheNewPage() {
        GamePage page = new GamePage();
        Throwable[] crash = new Throwable[1];
        // Any exception that reaches the test thread's uncaught handler is kept and asserted null
        // below.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // A fresh, uncompleted future is placed in BoardHandIn.hold, and it is completed only
            // after the activity is recreated.
            BoardHandIn.hold = new CompletableFuture<>();
            page.activity.getViewModel().gameId = "e1_/1";
            page.activity.scrollToPage(2);
            // Waits until the busy flag shows, so the load is under way when the rotation happens.
            GamePage.idleUntil(() -> page.activity.getViewModel().busyVisible.get());
            // The old page is gone before its board arrives; the new page loads the puzzle again.
            MainActivity rotated = AppDriver.controller.recreate().get();
            BoardHandIn.hold.complete(null);
            GamePage.idleUntil(() -> ((GameFragment) rotated.getFragment(2)).crosswordView != null);
            assertNull(crash[0]);
            assertFalse(rotated.getViewModel().busyVisible.get());
        } finally {
            // Completing an already completed future has no effect, so this is harmless on the
            // normal path and releases the hold if an assertion failed before it.
            BoardHandIn.hold.complete(null);
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void qwertyAndHardwareKeysTypeTheLetterPressed() throws Exception {
        GamePage page = new GamePage();
        // Medium packs type on QWERTY; its keys have the letters of all three rows.
        GameFragment game = page.open("m1_/1");
        assertTrue(game.keyboardView instanceof QwertyKeyboard);
        page.type("XM");
        // The layout is the same as the easy board: X at square 0 and M at square 3.
        assertEquals("X__M.._..", page.letters());
        page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q));
        AppDriver.idle();
        // The hardware Q goes to the next empty square of the word, square 6.
        assertEquals("X__M..Q..", page.letters());
        // The hardware delete clears the letter just typed, as the on-screen delete does.
        page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        AppDriver.idle();
        assertEquals("X__M.._..", page.letters());
    }
}
