package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError: why an ad did not load. No load fails here, and the app reads nothing of it. */
public final class LoadAdError {
}
