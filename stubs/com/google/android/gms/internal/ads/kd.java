package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import rewards.RewardCallback;

/**
 * Hand-on, not a stand-in: AdMob's RewardedAd (stand-in) under the obfuscated name. a() loads one
 * and hands it to the callback; b() shows it with c.b as its content callback.
 */
public final class kd {
    public final Holder c = new Holder();
    private final RewardedAd ad;

    private kd(RewardedAd ad) {
        this.ad = ad;
    }

    public static void a(Context context, String adUnitId, AdRequest request, M1.b_2 callback) {
        RewardedAd.load(context, adUnitId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                callback.c(new kd(loaded));
            }
        });
    }

    public void b(Activity activity, RewardCallback listener) {
        ad.setFullScreenContentCallback(c.b);
        ad.show(activity, rewardItem -> listener.onRewardEarned(new h5_2(rewardItem)));
    }

    /** The ad's content callback slot. */
    public static final class Holder {
        public FullScreenContentCallback b;
    }
}
