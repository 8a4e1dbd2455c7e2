package ads;

import adclient.AdClient;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

/**
 * Hand-on, not a stand-in: AdMob's banner view (stand-in BaseAdView) under the decompiled name:
 * load(request) is loadAd, and client is the view's ad client that MainActivity asks whether the
 * banner is still loading.
 */
public abstract class BaseBannerView extends BaseAdView {
    public final AdClient client = new AdClient(this);

    protected BaseBannerView(Context context) {
        super(context);
    }

    public void load(AdParams request) {
        loadAd(request);
    }
}
