/*
 * Helpers shared by the Robolectric tests: they build and show MainActivity, run its main looper
 * until posted work settles, find views by their text, and reach dialogs through their fragment
 * tags. idle() is what makes the others dependable, since coroutine work on other threads posts
 * its results back to the main looper. reset() must run after each test.
 */
package com.velnetra.ttsid;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.settings.SettingsStore2;

import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import java.lang.reflect.Field;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user would: starts it, lets it settle, clicks texts and dialog buttons. */
final class AppDriver {
    private AppDriver() {
    }

    /** The last started activity's controller. */
    static ActivityController<MainActivity> controller;

    /** Starts TTSApplication and MainActivity. */
    static MainActivity launch() {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so views are measured and clicks reach them.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle();
        return controller.get();
    }

    /**
     * After each test: Robolectric keeps the app's statics between tests, so the Room and
     * DataStore singletons are dropped for the next test to open its own files.
     */
    static void reset() {
        if (TTSDatabase.instance != null) {
            TTSDatabase.instance.close();
        }
        TTSDatabase.instance = null;
        try {
            // The DataStore delegate caches its store in the field named INSTANCE; clearing it
            // makes the next access create a new store.
            Field store = SettingsStore2.settingsDelegate.getClass().getDeclaredField("INSTANCE");
            store.setAccessible(true);
            store.set(SettingsStore2.settingsDelegate, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** launch(), and the device has loaded the two sounds. */
    static MainActivity start() {
        MainActivity activity = launch();
        // Robolectric's SoundPool reports no loads by itself, so both load callbacks are fired by
        // hand.
        Shadows.shadowOf(activity.soundPool).notifyResourceLoaded(R.raw.click, true);
        Shadows.shadowOf(activity.soundPool).notifyResourceLoaded(R.raw.complete, true);
        return activity;
    }

    /**
     * Runs the main looper (animations, posted work) while the IO work of coroutines finishes:
     * until nothing has been posted to it for 15 steps in a row, at most 100 steps.
     */
    static void idle() {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        // Each pass advances the looper clock by 100 ms. Example: if the looper is idle on every
        // pass, quiet reaches 15 after 15 passes; any busy pass resets quiet to 0, and after 100
        // passes the loop stops regardless.
        for (int i = 0, quiet = 0; i < 100 && quiet < 15; i++) {
            quiet = looper.isIdle() ? quiet + 1 : 0;
            looper.idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives worker threads time to post their results before the next
                // check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static TextView findText(View view, String text) {
        // contentEquals compares characters, so styled or spanned text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first: the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text on the given page (or its clickable parent). */
    static void clickText(MainActivity activity, int page, String text) {
        View view = findText(activity.getFragment(page).requireView(), text);
        // The page may still be loading, so the search is retried up to 10 times with an idle()
        // before each; if the text never appears, the parent walk below throws.
        for (int i = 0; view == null && i < 10; i++) {
            idle();
            view = findText(activity.getFragment(page).requireView(), text);
        }
        // Climbs to the nearest ancestor with a click listener, for when the text view is not
        // itself clickable.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static Dialog dialog(MainActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment holds the tag or its dialog has not been created.
        return fragment != null ? fragment.getDialog() : null;
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the dialog shown under the tag. */
    static void press(MainActivity activity, String tag, int button) {
        ((AlertDialog) dialog(activity, tag)).getButton(button).performClick();
        idle();
    }
}
