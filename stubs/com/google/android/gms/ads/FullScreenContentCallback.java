package com.google.android.gms.ads;

/** Stand-in for AdMob's FullScreenContentCallback (interstitial and rewarded ad events). */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
