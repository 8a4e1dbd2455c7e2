package com.google.android.gms.internal.ads;

import android.content.Context;

/** Hand-on, not a stand-in: AdMob's feature flags (internal); la is the "initialise off the calling thread" flag. */
public final class U7 {
    public static final Object la = new Object();

    private U7() {
    }

    /** Loads the flags; the stand-in has none. */
    public static void a(Context context) {
    }
}
