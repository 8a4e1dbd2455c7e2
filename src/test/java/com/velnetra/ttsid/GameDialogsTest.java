package com.velnetra.ttsid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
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

/** Issue 10: the dialogs of the game page and what they change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = BoardHandIn.class)
public class GameDialogsTest {
    @After
    public void reset() throws Exception {
        GamePage.reset();
    }

    @Test
    public void aHintRevealsTheSelectedLetterAndSpendsOne() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        assertEquals("5", page.activity.getViewModel().statusText.get());
        ((MainScreenBindingImpl) game.getBinding()).mboundView13.performClick();
        GamePage.idle();
        page.dialogView("dialog-hint-tag", R.id.hint_button).performClick();
        GamePage.idle();
        assertEquals("A___.._..", page.letters());
        assertTrue(game.crosswordView.items.get(0).revealed.get());
        assertEquals(4, (int) page.activity.getViewModel().stageLiveData.getValue().getHintAvailable());
        assertEquals("4", page.activity.getViewModel().statusText.get());

        page.back();
        game = page.open("e1_/1", "e1_/2");
        assertEquals("A__", page.letters().substring(0, 3));
        assertTrue(game.crosswordView.items.get(0).revealed.get());
        assertEquals("4", page.activity.getViewModel().statusText.get());
    }

    @Test
    public void theMenuSwitchesAreSavedAndChangeThePage() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        assertTrue(game.crosswordView.locked);
        game.getBinding().settingsButton.performClick();
        GamePage.idle();
        for (int id : new int[] {R.id.switch_f, R.id.switch_b, R.id.switch_d, R.id.switch_e, R.id.button_start_stop_switch}) {
            page.dialogView("dialog-menu-tag", id).performClick();
            GamePage.idle();
        }
        // Lock answer off: the board checks no single word any more.
        assertEquals(Boolean.FALSE, page.setting(SettingsStore.INSTANCE.getIS_LOCK_ANSWER()));
        assertFalse(game.crosswordView.locked);
        assertFalse(page.activity.getViewModel().hintVisible.get());
        // Rounded boxes, the QWERTY keyboard instead of help letters, no answer boxes, no sound.
        assertEquals(Boolean.TRUE, page.setting(SettingsStore.INSTANCE.getIS_ROUNDED_BOX()));
        assertTrue(game.crosswordView.rounded);
        assertEquals(Boolean.FALSE, page.setting(SettingsStore.INSTANCE.getIS_KEYBOARD_LETTERS_HELP()));
        assertTrue(game.keyboardView instanceof QwertyKeyboard);
        assertEquals(Boolean.FALSE, page.setting(SettingsStore.INSTANCE.getIS_KEYBOARD_POPUP()));
        assertEquals(0, game.getBinding().footerLayout.getChildCount());
        assertEquals(Boolean.FALSE, page.setting(SettingsStore.INSTANCE.getIS_SOUND_EFFECT_ACTIVE()));
        assertFalse(page.activity.getViewModel().soundEnabled);
    }

    @Test
    public void choosingRobotoMonoSavesItAndAFontThatCantBeFetchedChangesNothing() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        game.getBinding().settingsButton.performClick();
        GamePage.idle();
        page.dialogView("dialog-menu-tag", R.id.option_c_layout).performClick();
        GamePage.idle();
        page.dialogView("dialog-font-tag", R.id.radio_roboto_mono).performClick();
        GamePage.idle();
        assertEquals("roboto_mono", page.setting(SettingsStore.INSTANCE.getBOX_FONT()));
        assertEquals("roboto_mono", page.activity.getViewModel().deviceName);
        assertEquals(page.activity.getViewModel().typeface, game.crosswordView.answerPaint.getTypeface());
        assertNull(page.activity.getSupportFragmentManager().findFragmentByTag("dialog-font-tag"));
        // Roboto is a download, which this machine can't fetch: a toast, and the font stays.
        page.dialogView("dialog-menu-tag", R.id.option_c_layout).performClick();
        GamePage.idle();
        page.dialogView("dialog-font-tag", R.id.radio_roboto).performClick();
        GamePage.idle();
        assertEquals(page.activity.getString(R.string.msg_font_failed), ShadowToast.getTextOfLatestToast());
        assertNull(page.activity.getSupportFragmentManager().findFragmentByTag("dialog-progress-tag"));
        assertEquals("roboto_mono", page.setting(SettingsStore.INSTANCE.getBOX_FONT()));
        assertEquals("roboto_mono", page.activity.getViewModel().deviceName);
    }

    @Test
    public void restartClearsTheTypedLetters() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        page.type("ADA");
        assertEquals("A__D..A..", page.letters());
        game.getBinding().settingsButton.performClick();
        GamePage.idle();
        page.dialogView("dialog-menu-tag", R.id.footer_text).performClick();
        GamePage.idle();
        page.press("dialog-confirm-clear-data-tag", DialogInterface.BUTTON_POSITIVE);
        GamePage.idleUntil(() -> page.game().crosswordView != null);
        assertEquals("____.._..", page.letters());
    }

    @Test
    public void theScoreDialogsNextOpensTheNextPuzzleOfTheQueue() throws Exception {
        GamePage page = new GamePage();
        page.open("e1_/1", "e1_/2", "e1_/3");
        page.type("ADABU");
        assertNotNull(page.activity.getSupportFragmentManager().findFragmentByTag("dialog-complete-tag"));
        page.press("dialog-complete-tag", DialogInterface.BUTTON_POSITIVE);
        assertEquals("e1_/2", page.activity.getViewModel().gameId);
        assertEquals(java.util.Arrays.asList("e1_/3"), page.activity.getViewModel().stages);
        GamePage.idleUntil(() -> page.game().crosswordView != null);
        assertEquals("____.._..", page.letters());
        assertFalse(page.activity.getViewModel().errorVisible.get());
    }

    @Test
    public void anAdGivesMoreHintsAndShareSendsTheCluePattern() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        ((MainScreenBindingImpl) game.getBinding()).mboundView13.performClick();
        GamePage.idle();
        page.dialogView("dialog-hint-tag", R.id.extra_button).performClick();
        // The rewarded ad loads, shows and gives its reward: one more hint, saved.
        GamePage.idleUntil(() -> page.activity.getViewModel().stageLiveData.getValue().getHintAvailable() > 5);
        assertEquals(6, (int) page.activity.getViewModel().stageLiveData.getValue().getHintAvailable());
        assertEquals("6", page.activity.getViewModel().statusText.get());
        // Share: the clue and its pattern, with a star for each square not yet solved.
        page.type("ADA");
        ((MainScreenBindingImpl) game.getBinding()).mboundView13.performClick();
        GamePage.idle();
        page.dialogView("dialog-hint-tag", R.id.share_button).performClick();
        GamePage.idle();
        Intent chooser = Shadows.shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Sisa pembakaran") && text.contains("A**"));
    }

    @Test
    public void tipsOpenAndTheKeyboardInfoShowsOnce() throws Exception {
        GamePage page = new GamePage();
        // Medium packs have no help letters, which an info dialog says on the first one opened.
        GameFragment game = page.open("m1_/1", "m1_/2");
        assertNotNull(page.activity.getSupportFragmentManager().findFragmentByTag("dialog-info-keyboard-tag"));
        page.press("dialog-info-keyboard-tag", DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Boolean.FALSE, page.setting(SettingsStore.INSTANCE.getNOT_IN_HARD_INFO()));
        game.getBinding().prevButton.performClick();
        GamePage.idle();
        assertNotNull(page.activity.getSupportFragmentManager().findFragmentByTag("dialog-tips-tag"));
        page.press("dialog-tips-tag", DialogInterface.BUTTON_NEUTRAL);
        assertNull(page.activity.getSupportFragmentManager().findFragmentByTag("dialog-tips-tag"));
        page.back();
        page.open("h1_/1");
        assertNull(page.activity.getSupportFragmentManager().findFragmentByTag("dialog-info-keyboard-tag"));
    }
}
