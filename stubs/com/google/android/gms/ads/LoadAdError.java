package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError; the app reads none of its members. */
public final class LoadAdError {
}
