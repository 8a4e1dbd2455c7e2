package M1;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import fullscreen.FullScreenAd;

/** Hand-on, not a stand-in: AdMob's InterstitialAd under the obfuscated name; b(callback) sets its content callback. */
public final class a_2 extends FullScreenAd {
    public a_2(InterstitialAd ad) {
        super(ad);
    }

    public void b(B1.s_2 callback) {
        setListener(callback);
    }
}
