/*
 * Adapts MainActivity callbacks to Kotlin's one-argument function type. The mode fixed at
 * construction chooses how the single argument is cast and used.
 */
package app.crossword;

import android.content.Intent;

import com.velnetra.ttsid.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 takes a Boolean result. Every other mode passes the Intent to
 * gamesScreenLauncher.launch. Every branch returns unit.
 */
public final class ActivityResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int mode) {
        // Arity 1 passed to Lambda matches Function1, so invoke receives exactly one argument.
        super(1);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                Boolean isYes = (Boolean) obj;
                // A null Boolean counts as not granted, so permissionGranted is overwritten on
                // every call rather than left at its old value.
                mainActivity.getViewModel().permissionGranted = isYes != null ? isYes.booleanValue() : false;
                return unit;
            case 1:
                Intent intent = (Intent) obj;
                mainActivity.gamesScreenLauncher.launch(intent);
                return unit;
            default:
                Intent intent2 = (Intent) obj;
                mainActivity.gamesScreenLauncher.launch(intent2);
                return unit;
        }
    }
}
