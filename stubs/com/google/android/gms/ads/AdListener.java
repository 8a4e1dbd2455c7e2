package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener (banner events). */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
