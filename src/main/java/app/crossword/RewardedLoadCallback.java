/*
 * Takes the outcome of a rewarded ad load and records it on the view model: both outcomes clear
 * rewardedLoading, success stores the ad, and failure clears the ad and sets rewardedRequested.
 * Fragment 2, when present, is then told of the result through onModeChanged.
 */
package app.crossword;

import app.ui.BaseBindingFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.velnetra.ttsid.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final MainActivity activity;

    public RewardedLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        MainActivity mainActivity = this.activity;
        mainActivity.getViewModel().rewardedLoading = false;
        mainActivity.getViewModel().rewardedAd = null;
        // Set only on failure; onAdLoaded leaves rewardedRequested as it was.
        mainActivity.getViewModel().rewardedRequested = true;
        // getFragment can give null, and then the notice is skipped.
        BaseBindingFragment fragment = mainActivity.getFragment(2);
        if (fragment != null) {
            fragment.onModeChanged(false, true);
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // A null ad throws here, before any view model field has changed.
        Intrinsics.checkNotNullParameter(ad, "p0");
        MainActivity mainActivity = this.activity;
        mainActivity.getViewModel().rewardedLoading = false;
        mainActivity.getViewModel().rewardedAd = ad;
        // Read back from the view model, so the callback is attached to the ad the field now
        // holds.
        RewardedAd loadedAd = mainActivity.getViewModel().rewardedAd;
        if (loadedAd != null) {
            AdCallbackTask callback = new AdCallbackTask(mainActivity, 1);
            // The loaded ad gets a mode-1 AdCallbackTask, which later clears rewardedAd and
            // resets fragment 2.
            loadedAd.setFullScreenContentCallback(callback);
        }
        // Fragment 2 gets (true, false) on success, the reverse of the (false, true) sent on
        // error.
        BaseBindingFragment fragment = mainActivity.getFragment(2);
        if (fragment != null) {
            fragment.onModeChanged(true, false);
        }
    }
}
