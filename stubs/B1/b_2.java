package B1;

import com.google.android.gms.ads.AdListener;

/** Hand-on, not a stand-in: AdMob's AdListener under the obfuscated name; d() is onAdLoaded. */
public abstract class b_2 extends AdListener {
    @Override
    public final void onAdLoaded() {
        d();
    }

    public void d() {
    }
}
