package hm.inject;

import android.app.Activity;

/**
 * Stand-in for a class injected into the app from outside (not part of the app or of any library
 * it uses; its code is not in the sources). MainActivity.onCreate calls it; here it does nothing.
 */
public final class Injector {
    private Injector() {
    }

    public static void run(Activity activity) {
    }
}
