package B1;

import ads.BannerView;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/** Hand-on, not a stand-in: AdMob's AdView under the obfuscated name; the size comes as an f_2. */
public final class g_2 extends BannerView {
    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        setAdSize(new AdSize(size.a, size.b));
    }
}
