package com.velnetra.ttsid;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.fonts.GameFragment;
import app.keyboard.BaseKeyboardView;
import app.settings.SettingsStore2;
import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.roomdb.TTSDatabase;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Drives the app to its game page as the puzzle-number page does (game id, queue of the next
 * ids, page 2), with BoardHandIn giving the board where the loader would.
 */
final class GamePage {
    final org.robolectric.android.controller.ActivityController<MainActivity> controller;
    MainActivity activity;

    GamePage() throws Exception {
        // The click and completion sounds play through MediaPlayer until the SoundPool has loaded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        activity = controller.get();
        idle();
    }

    /**
     * The app's statics (its database and settings store) outlive a test in Robolectric's sandbox,
     * bound to that test's files: a test class calls this after each test.
     */
    static void reset() throws Exception {
        TTSDatabase.instance = null;
        Field store = SettingsStore2.settingsDelegate.getClass().getDeclaredField("INSTANCE");
        store.setAccessible(true);
        store.set(SettingsStore2.settingsDelegate, null);
    }

    /** Lets the main looper and the app's background work (Room, settings) run for a while. */
    static void idle() {
        for (int i = 0; i < 15; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    /** Opens a puzzle as TtsFragment.i0 does. */
    GameFragment open(String id, String... queue) {
        activity.getViewModel().gameId = id;
        activity.getViewModel().stages = new ArrayList<>(Arrays.asList(queue));
        activity.scrollToPage(2);
        idleUntil(() -> game().crosswordView != null && !activity.getViewModel().busyVisible.get());
        return game();
    }

    /** The activity made again, as after a rotation. */
    void recreate() {
        activity = controller.recreate().get();
        idle();
    }

    GameFragment game() {
        return (GameFragment) activity.getFragment(2);
    }

    /** Taps a letter on the on-screen keyboard, at the middle of its key. */
    void type(String letters) {
        for (char c : letters.toCharArray()) {
            idleUntil(() -> game().keyboardView.getViewWidth() > 0);
            BaseKeyboardView keyboard = game().keyboardView;
            int index = keyboard.getKeys().indexOf(String.valueOf(c));
            View key = keyboard.findViewById(keyboard.getKeyboardBox().get(index));
            int[] at = new int[2];
            int[] origin = new int[2];
            key.getLocationInWindow(at);
            keyboard.getLocationInWindow(origin);
            touch(keyboard, at[0] - origin[0] + key.getWidth() / 2f, at[1] - origin[1] + key.getHeight() / 2f);
        }
    }

    /** A tap in the middle of a view, handed to the view that takes it there. */
    static void tap(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The letters of the board, row by row, "." for a black square and "_" for an empty one. */
    String letters() {
        StringBuilder out = new StringBuilder();
        for (app.model.Cell cell : game().crosswordView.items) {
            String text = cell.text.get();
            out.append(cell.answer == null ? "." : text == null || text.isEmpty() ? "_" : text);
        }
        return out.toString();
    }

    /** The view of an open dialog, found by the dialog's tag. */
    <T extends View> T dialogView(String tag, int id) {
        androidx.fragment.app.DialogFragment dialog =
                (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getDialog().findViewById(id);
    }

    /** Presses a button of an open dialog (DialogInterface.BUTTON_...). */
    void press(String tag, int button) {
        androidx.fragment.app.DialogFragment dialog =
                (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(button).performClick();
        idle();
    }

    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** A value of the settings store, as saved. */
    <T> T setting(androidx.datastore.preferences.core.Preferences.Key<T> key) throws Exception {
        androidx.datastore.preferences.core.Preferences saved = (androidx.datastore.preferences.core.Preferences)
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, done) -> kotlinx.coroutines.flow.FlowKt.first(SettingsStore2.loadSettings(activity).getData(), done));
        return saved.get(key);
    }

    /** Runs a Room read off the main thread, as Room requires. */
    <T> T db(Callable<T> read) throws Exception {
        return Executors.newSingleThreadExecutor().submit(read).get();
    }
}
