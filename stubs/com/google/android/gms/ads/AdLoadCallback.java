package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdLoadCallback, the base of the full-screen ads' load callbacks. No load
 * fails here, so onAdFailedToLoad is never called.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
