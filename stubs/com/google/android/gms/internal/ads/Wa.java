package com.google.android.gms.internal.ads;

/** Hand-on, not a stand-in: AdMob's mediation adapter creator (internal); the stand-in has no adapters. */
public final class Wa {
}
