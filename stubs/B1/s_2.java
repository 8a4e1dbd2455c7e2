package B1;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Hand-on, not a stand-in: AdMob's FullScreenContentCallback under the obfuscated name; a() is
 * onAdShowedFullScreenContent, d() onAdDismissedFullScreenContent.
 */
public abstract class s_2 extends FullScreenContentCallback {
    @Override
    public final void onAdShowedFullScreenContent() {
        a();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        d();
    }

    public void a() {
    }

    public void d() {
    }
}
