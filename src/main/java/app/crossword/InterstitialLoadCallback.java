/*
 * On success, stores the loaded ad on the activity and attaches an AdCallbackTask in mode 0, so
 * that dismissing the ad later clears it and loads the next one.
 */
package app.crossword;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velnetra.ttsid.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback for the ad kept in MainActivity.interstitialAd.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = null;
        // Failure leaves the same state as a dismissed ad: no stored ad and interstitialAllowed
        // set to true.
        mainActivity.getViewModel().interstitialAllowed = true;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdCallbackTask(mainActivity, 0));
    }
}
