package com.android.unitmdf;

import android.app.Activity;

/**
 * Stand-in for a class injected into the app from outside (not Unity, not part of the app; its
 * code is not in the sources). MainActivity.onCreate calls it last; here it does nothing.
 */
public final class UnityPlayerNative {
    private UnityPlayerNative() {
    }

    public static void Init(Activity activity) {
    }
}
