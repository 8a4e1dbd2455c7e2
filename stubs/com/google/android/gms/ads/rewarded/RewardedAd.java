package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for AdMob's RewardedAd: no ad network here. Every load succeeds on the main thread;
 * show() reports the ad shown, grants a reward of REWARD_AMOUNT and reports it closed.
 */
public class RewardedAd {
    /** The stand-in's reward per watched ad (a real reward is set in the ad unit). */
    public static final int REWARD_AMOUNT = 1;

    private FullScreenContentCallback callback;

    protected RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs everything before returning, on every call; AdMob fails repeat shows of one ad.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
        }
        // No reward type, unlike AdMob's RewardItem.getType.
        listener.onUserEarnedReward(() -> REWARD_AMOUNT);
        if (shown != null) {
            shown.onAdDismissedFullScreenContent();
        }
    }
}
