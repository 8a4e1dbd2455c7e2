package com.velnetra.ttsid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.ProgressRecord;
import app.crossword.GameViewModel;
import app.fonts.GameFragment;
import container.AppContainer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 9: the game page, from opening a puzzle to its completion. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = BoardHandIn.class)
public class GamePageTest {
    @After
    public void reset() throws Exception {
        GamePage.reset();
    }

    @Test
    public void typingEveryAnswerCompletesThePuzzleOnce() throws Exception {
        GamePage page = new GamePage();
        GameFragment game = page.open("e1_/1", "e1_/2");
        GameViewModel vm = page.activity.getViewModel();
        // The first word selected is ADA, down from the first square; a wrong last letter leaves
        // it unsolved.
        assertEquals("d1", game.crosswordView.activeGroupId);
        page.type("ADD");
        assertEquals("A__D..D..", page.letters());
        assertFalse(game.crosswordView.items.get(0).solved.get());
        assertTrue(vm.stageLiveData.getValue().groupIdList.isEmpty());
        // The keyboard's delete key takes the wrong letter back and steps back a square; the right
        // letters solve ADA and move on to ABU.
        game.keyboardView.findViewById(R.id.ivDelete).performClick();
        GamePage.idle();
        assertEquals("A__D.._..", page.letters());
        page.type("DA");
        assertTrue(game.crosswordView.items.get(6).solved.get());
        assertEquals("a1", game.crosswordView.activeGroupId);
        page.type("BU");

        assertEquals("ABUD..A..", page.letters());
        assertNotNull(page.activity.getSupportFragmentManager().findFragmentByTag("dialog-complete-tag"));
        assertTrue(vm.errorVisible.get());
        // An easy puzzle scores 1, and each achievement counter steps once.
        assertEquals(1, vm.lastSyncTime);
        assertEquals(1, vm.pendingFirstScore);
        // Done in Room: the puzzle's row gives way to its number in the pack's record.
        assertNull(page.db(() -> AppContainer.from(page.activity).gameDao().getById("e1_/1")));
        ProgressRecord pack = page.db(() -> AppContainer.from(page.activity).progressDao().getByPrefix("e1_"));
        pack.restoreLists();
        assertEquals(java.util.Arrays.asList(1), pack.completeIdList);
        // A later save of the finished puzzle doesn't complete it again.
        vm.stageLiveData.setValue(vm.stageLiveData.getValue());
        GamePage.idle();
        assertEquals(1, vm.lastSyncTime);
        assertEquals(1, vm.pendingFirstScore);
    }
}
