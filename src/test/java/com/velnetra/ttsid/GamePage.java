/*
 * Drives a started MainActivity for Robolectric checks of the game page. open() loads a puzzle by
 * setting the view model's game id and queue, scrolling the pager to page 2 and waiting for the
 * board. The input helpers (type, tap, touch, click, press, back) then act on that activity, and
 * each lets the app settle through AppDriver before returning. letters(), setting() and db() read
 * back the board, the saved settings and Room. game() fetches the fragment anew on every call, so
 * a fragment rebuilt after leaving the page is picked up.
 */
package com.velnetra.ttsid;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.datastore.preferences.core.Preferences;
import app.fonts.GameFragment;
import app.keyboard.BaseKeyboardView;
import app.model.Cell;
import app.settings.SettingsStore2;
import com.velnetra.ttsid.main.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Drives the game page: opens a puzzle as the puzzle-number page does (game id, queue of the next
 * ids, page 2), with BoardHandIn giving the board where the loader would, and types on it.
 */
final class GamePage {
    /**
     * Built once per GamePage, when the field initializer runs; every helper below acts on this
     * activity.
     */
    final MainActivity activity = AppDriver.start();

    static void idleUntil(BooleanSupplier done) {
        // Gives up after 50 idle rounds without failing, so a condition that never holds surfaces
        // in the caller's next assertion rather than as a hang.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            AppDriver.idle();
        }
    }

    /** Opens a puzzle as TtsFragment.i0 does. */
    GameFragment open(String id, String... queue) {
        // gameId and the queue must be in place before the scroll, because page 2 loads whatever
        // id the view model holds; the varargs are copied into a mutable list.
        activity.getViewModel().gameId = id;
        activity.getViewModel().stages = new ArrayList<>(Arrays.asList(queue));
        activity.scrollToPage(2);
        // Both must hold: the board view exists and the busy flag has cleared, meaning the load
        // has finished and not merely started.
        idleUntil(() -> game().crosswordView != null && !activity.getViewModel().busyVisible.get());
        return game();
    }

    GameFragment game() {
        return (GameFragment) activity.getFragment(2);
    }

    /** Taps letters on the on-screen keyboard, each in the middle of its key. */
    void type(String letters) {
        for (char c : letters.toCharArray()) {
            // Waits again before each letter, since a keyboard not yet laid out has width 0 and
            // its keys have no positions to tap.
            idleUntil(() -> game().keyboardView.getViewWidth() > 0);
            BaseKeyboardView keyboard = game().keyboardView;
            // The letter's index in getKeys picks the matching entry of getKeyboardBox, which is
            // the id of that key's view.
            View key = keyboard.findViewById(keyboard.getKeyboardBox().get(keyboard.getKeys().indexOf(String.valueOf(c))));
            int[] at = new int[2];
            int[] origin = new int[2];
            key.getLocationInWindow(at);
            keyboard.getLocationInWindow(origin);
            // The keyboard receives the event in its own coordinates, so the key's window position
            // is made relative to it. Example: key at window x 100 and 40 wide, keyboard at x 20,
            // gives x = 100 - 20 + 20 = 100.
            touch(keyboard, at[0] - origin[0] + key.getWidth() / 2f, at[1] - origin[1] + key.getHeight() / 2f);
        }
    }

    /** A tap in the middle of a view, handed to the view that takes it there. */
    static void tap(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A tap as a finger gives it: its window hands it to the view shown there, if any. */
    static void tapInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates go to the root view, so the hierarchy routes the tap to whichever
        // view is on top at that point, which need not be the given view.
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is at the same point and stamped 50 ms after the down, so the pair reads as
        // a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    /** The letters of the board, row by row, "." for a black square and "_" for an empty one. */
    String letters() {
        StringBuilder out = new StringBuilder();
        for (Cell cell : game().crosswordView.items) {
            String text = cell.text.get();
            // A cell with no answer is a black square. For the 3x3 board, row-major output
            // "A__D..D.." means row 0 is A with two empty squares, and rows 1 and 2 start with D.
            out.append(cell.answer == null ? "." : text == null || text.isEmpty() ? "_" : text);
        }
        return out.toString();
    }

    /** Clicks a view of the game page's binding and lets the app settle. */
    static void click(View view) {
        view.performClick();
        AppDriver.idle();
    }

    /** Clicks a view of an open dialog, found by the dialog's tag. */
    void click(String tag, int id) {
        click(AppDriver.dialog(activity, tag).findViewById(id));
    }

    void press(String tag, int button) {
        AppDriver.press(activity, tag, button);
    }

    boolean showing(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle();
    }

    /** A value of the settings store, as saved. */
    <T> T setting(Preferences.Key<T> key) throws Exception {
        // Blocks until the settings data flow emits its first value, which is the currently saved
        // state.
        Preferences saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> FlowKt.first(SettingsStore2.loadSettings(activity).getData(), done));
        return saved.get(key);
    }

    /** Runs a Room read off the main thread, as Room requires. */
    <T> T db(Callable<T> read) throws Exception {
        // get() blocks the caller until the read ends and rethrows its failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(read).get();
    }
}
