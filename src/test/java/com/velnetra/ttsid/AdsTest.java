/*
 * Robolectric tests of the ads as MainActivity shows them: the banner's visibility per page, the
 * interstitial field across puzzle opens, and the hint count after the hint dialog's reward
 * button. BoardHandIn supplies the puzzle board, so the game page opens without puzzle files.
 */
package com.velnetra.ttsid;

import static com.velnetra.ttsid.AppDriver.clickText;
import static com.velnetra.ttsid.AppDriver.dialog;
import static com.velnetra.ttsid.AppDriver.idle;
import static com.velnetra.ttsid.AppDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.GameEntity;
import app.fonts.GameFragment;
import app.ui.binding.MainScreenBindingImpl;

import com.velnetra.ttsid.main.MainActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banner, the interstitial on every second puzzle and the rewarded ad for hints. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = BoardHandIn.class)
public class AdsTest {
    @After
    public void reset() {
        AppDriver.reset();
    }

    /**
     * Opens a puzzle from the numbers page and goes straight back, so each call counts as one
     * puzzle opened.
     */
    private static void openPuzzle(MainActivity activity, String number) {
        clickText(activity, 1, number);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    @Test
    public void bannerShowsOffTheGamePageAndInterstitialOnEverySecondPuzzle() {
        MainActivity activity = start();
        View banner = activity.getBinding().adContainer;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertSame(activity.bannerView, ((ViewGroup) banner).getChildAt(0));

        clickText(activity, 0, "Mudah-1");
        clickText(activity, 1, "1");
        assertEquals(View.GONE, banner.getVisibility());
        // The first puzzle loads the interstitial; the second shows it, and it is loaded anew.
        InterstitialAd loaded = activity.interstitialAd;
        assertNotNull(loaded);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        openPuzzle(activity, "2");
        InterstitialAd reloaded = activity.interstitialAd;
        assertNotNull(reloaded);
        assertNotSame(loaded, reloaded);
        openPuzzle(activity, "1");
        // The third open is odd again: nothing is shown, and the same ad stays.
        assertSame(reloaded, activity.interstitialAd);
    }

    @Test
    public void watchingTheRewardedAdFromTheHintDialogAddsHints() {
        MainActivity activity = start();
        clickText(activity, 0, "Mudah-1");
        clickText(activity, 1, "1");
        GameFragment game = (GameFragment) activity.getFragment(2);
        // A puzzle not yet in Room takes its hint count from the handed-in board, 5 here.
        assertEquals(Integer.valueOf(5), ((GameEntity) game.getViewModel().stageLiveData.getValue()).getHintAvailable());

        ((MainScreenBindingImpl) game.getBinding()).mboundView13.performClick();
        idle();
        // mboundView13's click opened the hint dialog; its extra button yields the reward: one
        // hint more, with the dialog still open and showing 6.
        dialog(activity, "dialog-hint-tag").findViewById(R.id.extra_button).performClick();
        idle();
        assertEquals(Integer.valueOf(6), ((GameEntity) game.getViewModel().stageLiveData.getValue()).getHintAvailable());
        Dialog hints = dialog(activity, "dialog-hint-tag");
        assertTrue(hints.isShowing());
        assertEquals(activity.getString(R.string.dialog_hint_message_remaining, 6),
                ((TextView) hints.findViewById(R.id.label_remaining)).getText().toString());
    }
}
