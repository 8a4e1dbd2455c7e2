package com.google.android.gms.internal.ads;

/** Hand-on, not a stand-in: two AdMob flags (internal), a and b, for initialising on a background thread; both off. */
public final class r8 {
    public static final r8 a = new r8();
    public static final r8 b = new r8();

    private r8() {
    }

    public Object s() {
        return Boolean.FALSE;
    }
}
