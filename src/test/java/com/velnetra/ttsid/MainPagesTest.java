/*
 * Drives MainActivity's three-page pager through the AppDriver helpers and checks the page index
 * after each tap, rotation and back press. The first test walks home (0), puzzle numbers (1) and
 * game (2) forward, recreates the activity, then steps back one page per back press until a back
 * press on home finishes the activity. The second test checks the click sound: the view model's
 * MediaPlayer plays it before the sample is loaded, the SoundPool plays it afterwards, and it goes
 * silent once the settings switch stores false. AppDriver keeps static state such as controller,
 * so each test resets it afterwards.
 */
package com.velnetra.ttsid;

import static com.velnetra.ttsid.AppDriver.clickText;
import static com.velnetra.ttsid.AppDriver.dialog;
import static com.velnetra.ttsid.AppDriver.findText;
import static com.velnetra.ttsid.AppDriver.idle;
import static com.velnetra.ttsid.AppDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.SoundPool;
import android.widget.CompoundButton;

import app.settings.SettingsStore;
import app.settings.SettingsStore2;

import com.velnetra.ttsid.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start, MainActivity's three pages, page changes, back handling and click sounds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainPagesTest {
    @After
    public void reset() {
        // AppDriver.controller is static, so without this reset the next test could start from
        // this test's activity.
        AppDriver.reset();
    }

    private static int page(MainActivity activity) {
        // The pager's current item is the page number these tests assert on: 0 home, 1 puzzle
        // numbers, 2 game.
        return activity.getBinding().pager.getCurrentItem();
    }

    @Test
    public void startsHomeThenPagesForwardAndBackOneAtATime() {
        MainActivity activity = start();
        assertEquals(0, page(activity));
        // requireView throws if the home fragment has no view yet, so this also proves home was
        // laid out.
        assertNotNull(findText(activity.getFragment(0).requireView(), "Mudah-1"));

        clickText(activity, 0, "Mudah-1");
        assertEquals(1, page(activity));
        clickText(activity, 1, "1");
        assertEquals(2, page(activity));
        // A rotation keeps the game page and its way back.
        activity = AppDriver.controller.recreate().get();
        idle();
        assertEquals(2, page(activity));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(1, page(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(0, page(activity));
        // A back press on page 1 is handled as a page change, so the activity keeps running.
        assertFalse(activity.isFinishing());

        // Home is not left busy: another collection opens, and back on home leaves the app.
        clickText(activity, 0, "Mudah-2");
        assertEquals(1, page(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(0, page(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // On page 0 the back press is not taken by the pager, and the activity finishes without
        // any idle.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clickSoundPlaysFromPoolOrPlayerAndStopsWhenSwitchedOff() throws Exception {
        // Without media info for its source, Robolectric's MediaPlayer fails to prepare; this
        // provider gives default info for every source so start can succeed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity fresh = AppDriver.launch();
        // The click sample has not loaded yet: the click plays on the view model's player.
        fresh.findViewById(R.id.stage_settings).performClick();
        // The player reaching STARTED shows that the fallback path played the click.
        assertEquals(ShadowMediaPlayer.State.STARTED, Shadows.shadowOf(fresh.getViewModel().getMediaPlayer()).getState());

        MainActivity activity = start();
        SoundPool pool = activity.soundPool;
        activity.findViewById(R.id.stage_settings).performClick();
        idle();
        assertTrue(Shadows.shadowOf(pool).wasResourcePlayed(R.raw.click));

        ((CompoundButton) dialog(activity, "dialog-settings-tag").findViewById(R.id.button_start_stop_switch)).setChecked(false);
        idle();
        assertEquals(Boolean.FALSE, HomePageTest.first(SettingsStore2.loadSettings(activity).getData()).get(SettingsStore.INSTANCE.getIS_SOUND_EFFECT_ACTIVE()));
        // Clearing the recorded plays leaves only plays after the switch-off to be checked.
        Shadows.shadowOf(pool).clearPlayed();
        activity.playClickSound();
        assertFalse(Shadows.shadowOf(pool).wasResourcePlayed(R.raw.click));
    }
}
