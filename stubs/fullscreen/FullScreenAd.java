package fullscreen;

import ads.AdParams;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hand-on, not a stand-in: AdMob's InterstitialAd (stand-in) under the decompiled name. load()
 * hands the loaded ad to the callback as an M1.a_2.
 */
public class FullScreenAd {
    protected final InterstitialAd ad;

    protected FullScreenAd(InterstitialAd ad) {
        this.ad = ad;
    }

    public static void load(Context context, String adUnitId, AdParams request, M1.b_2 callback) {
        InterstitialAd.load(context, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                callback.c(new M1.a_2(loaded));
            }
        });
    }

    public void setListener(FullScreenContentCallback callback) {
        ad.setFullScreenContentCallback(callback);
    }

    public void show(Activity activity) {
        ad.show(activity);
    }
}
