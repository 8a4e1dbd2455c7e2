/*
 * Robolectric tests of the game page's dialogs through GamePage: hints and sharing, the menu
 * switches, the font choice, restart, the score dialog's next puzzle and the keyboard info. Every
 * puzzle is the 3x3 BoardHandIn board, so letters() reads nine squares row by row, with '_' for an
 * empty square and '.' for a square outside any word. Most tests check both the stored setting and
 * the live page.
 */
package com.velnetra.ttsid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import app.crossword.GameViewModel;
import app.fonts.GameFragment;
import app.keyboard.QwertyKeyboard;
import app.settings.SettingsStore;
import app.ui.binding.MainScreenBindingImpl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The dialogs of the game page and what they change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = BoardHandIn.class)
public class GameDialogsTest {
    private static final SettingsStore KEYS = SettingsStore.INSTANCE;

    @After
    public void reset() {
        AppDriver.reset();
    }

    @Test
    public void aHintRevealsTheSelectedLetterAndSpendsOne() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        GameViewModel vm = page.activity.getViewModel();
        // The status text shows the hints left: 5 for a new puzzle of this board.
        assertEquals("5", vm.statusText.get());
        GamePage.click(((MainScreenBindingImpl) game.getBinding()).mboundView13);
        page.click("dialog-hint-tag", R.id.hint_button);
        // The hint fills the first square, which starts selected, with its letter A and marks it
        // revealed.
        assertEquals("A___.._..", page.letters());
        assertTrue(game.crosswordView.items.get(0).revealed.get());
        // One hint spent: 5 becomes 4 in both the stage record and the status text.
        assertEquals(4, (int) vm.stageLiveData.getValue().getHintAvailable());
        assertEquals("4", vm.statusText.get());
        // Share: the clue and its pattern, a star for each square not yet solved or revealed.
        GamePage.click(((MainScreenBindingImpl) game.getBinding()).mboundView13);
        page.click("dialog-hint-tag", R.id.share_button);
        Intent chooser = Shadows.shadowOf(page.activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // With one square revealed, ADA's pattern is A followed by two stars.
        assertTrue(text, text.contains("Tersedia") && text.contains("A**"));

        // Leaving and reopening shows the hint was saved: the letter, its revealed mark and the
        // count of 4 all come back.
        page.back();
        game = page.open("e1_/1", "e1_/2");
        assertEquals("A___.._..", page.letters());
        assertTrue(game.crosswordView.items.get(0).revealed.get());
        assertEquals("4", vm.statusText.get());
    }

    @Test
    public void theMenuSwitchesAreSavedAndChangeThePage() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        assertTrue(game.crosswordView.locked);
        GamePage.click(game.getBinding().settingsButton);
        // The five menu controls are toggled in this order; the checks below tie each one to its
        // saved key.
        for (int id : new int[] {R.id.switch_f, R.id.switch_b, R.id.switch_d, R.id.switch_e, R.id.button_start_stop_switch}) {
            page.click("dialog-menu-tag", id);
        }
        // Lock answer off: the board checks no single word any more.
        assertEquals(Boolean.FALSE, page.setting(KEYS.getIS_LOCK_ANSWER()));
        assertFalse(game.crosswordView.locked);
        assertFalse(page.activity.getViewModel().answerLocked.get());
        // Rounded boxes, the QWERTY keyboard instead of help letters, no answer boxes, no sound.
        assertEquals(Boolean.TRUE, page.setting(KEYS.getIS_ROUNDED_BOX()));
        assertTrue(game.crosswordView.rounded);
        assertEquals(Boolean.FALSE, page.setting(KEYS.getIS_KEYBOARD_LETTERS_HELP()));
        assertTrue(game.keyboardView instanceof QwertyKeyboard);
        assertEquals(Boolean.FALSE, page.setting(KEYS.getIS_KEYBOARD_POPUP()));
        assertEquals(0, game.getBinding().previewLayout.getChildCount());
        assertEquals(Boolean.FALSE, page.setting(KEYS.getIS_SOUND_EFFECT_ACTIVE()));
        assertFalse(page.activity.getViewModel().soundEnabled);
    }

    @Test
    public void choosingRobotoMonoSavesItAndAFontThatCantBeFetchedChangesNothing() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        GamePage.click(game.getBinding().settingsButton);
        page.click("dialog-menu-tag", R.id.option_c_layout);
        page.click("dialog-font-tag", R.id.radio_roboto_mono);
        assertEquals("roboto_mono", page.setting(KEYS.getBOX_FONT()));
        assertEquals(page.activity.getViewModel().typeface, game.crosswordView.answerPaint.getTypeface());
        assertFalse(page.showing("dialog-font-tag"));
        // Roboto is a download, which can't be fetched here: a toast, and the font stays.
        page.click("dialog-menu-tag", R.id.option_c_layout);
        page.click("dialog-font-tag", R.id.radio_roboto);
        // The failed fetch shows a toast and closes the progress dialog, while both the stored
        // font and the view model's deviceName keep roboto_mono.
        assertEquals(page.activity.getString(R.string.msg_font_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(page.showing("dialog-progress-tag"));
        assertEquals("roboto_mono", page.setting(KEYS.getBOX_FONT()));
        assertEquals("roboto_mono", page.activity.getViewModel().deviceName);
    }

    @Test
    public void restartClearsTheTypedLetters() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        // ADA fills the down word in the first column: A, D, A.
        page.type("ADA");
        assertEquals("A__D..A..", page.letters());
        GamePage.click(game.getBinding().settingsButton);
        page.click("dialog-menu-tag", R.id.footer_text);
        // Restart rebuilds the game page, so the test waits for the new crossword view before
        // reading letters.
        page.press("dialog-confirm-clear-data-tag", DialogInterface.BUTTON_POSITIVE);
        GamePage.idleUntil(() -> page.game().crosswordView != null);
        assertEquals("____.._..", page.letters());
    }

    @Test
    public void theScoreDialogsNextOpensTheNextPuzzleOfTheQueue() throws Exception {
        GamePage page = new GamePage();
        // The queue holds the puzzles after the opened one; the score dialog's positive button
        // takes the next.
        page.open("e1_/1", "e1_/2", "e1_/3");
        // ADABU puts a letter in each of the board's five squares, which completes it and opens
        // the score dialog.
        page.type("ADABU");
        page.press("dialog-complete-tag", DialogInterface.BUTTON_POSITIVE);
        assertEquals("e1_/2", page.activity.getViewModel().gameId);
        // e1_/2 is taken off the front of the queue, leaving only e1_/3.
        assertEquals(java.util.Arrays.asList("e1_/3"), page.activity.getViewModel().stages);
        GamePage.idleUntil(() -> page.game().crosswordView != null);
        assertEquals("____.._..", page.letters());
        assertFalse(page.activity.getViewModel().finished.get());
    }

    @Test
    public void tipsOpenAndTheKeyboardInfoShowsOnce() throws Exception {
        GamePage page = new GamePage();
        // Medium packs have no help letters, which an info dialog says on the first one opened.
        GameFragment game = page.open("m1_/1", "m1_/2");
        assertTrue(page.showing("dialog-info-keyboard-tag"));
        // Its check and cross icons have a size to be drawn in.
        for (int id : new int[] {R.id.checked_icon, R.id.unchecked_icon}) {
            assertFalse(((TextView) AppDriver.dialog(page.activity, "dialog-info-keyboard-tag").findViewById(id)).getCompoundDrawables()[0].getBounds().isEmpty());
        }
        page.press("dialog-info-keyboard-tag", DialogInterface.BUTTON_NEUTRAL);
        // The neutral button stores false under NOT_IN_HARD_INFO, so the info is not shown again.
        assertEquals(Boolean.FALSE, page.setting(KEYS.getNOT_IN_HARD_INFO()));
        GamePage.click(game.getBinding().tipsButton);
        assertTrue(page.showing("dialog-tips-tag"));
        page.press("dialog-tips-tag", DialogInterface.BUTTON_NEUTRAL);
        assertFalse(page.showing("dialog-tips-tag"));
        page.back();
        page.open("h1_/1");
        // A hard pack opened next shows no info dialog, because the flag stored above is false.
        assertFalse(page.showing("dialog-info-keyboard-tag"));
    }
}
