package ads;

import android.content.Context;

/** Hand-on, not a stand-in: AdMob's AdView (the banner) under the decompiled name; see BaseBannerView. */
public abstract class BannerView extends BaseBannerView {
    protected BannerView(Context context) {
        super(context);
    }
}
