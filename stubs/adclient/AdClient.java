package adclient;

import com.google.android.gms.ads.BaseAdView;

/** Hand-on, not a stand-in: a banner view's ad client (AdMob internal); remote answers for the view. */
public final class AdClient {
    public final RemoteAdService remote;

    public AdClient(BaseAdView view) {
        this.remote = view::isLoading;
    }
}
