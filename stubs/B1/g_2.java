package B1;

import ads.BannerView;

import android.content.Context;

/** Hand-on, not a stand-in: AdMob's AdView under the obfuscated name; the stand-in banner has no size to set. */
public final class g_2 extends BannerView {
    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
    }
}
