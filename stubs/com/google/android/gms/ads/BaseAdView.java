package com.google.android.gms.ads;

import adclient.AdClient;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's BaseAdView, the banner view: no ad network here. It shows a plain grey
 * strip; loadAd reports the banner loaded on the main thread, as the SDK does. Size and unit id
 * pick nothing, and there is no refresh to pause. client is the view's ad client (internal in
 * AdMob), which MainActivity asks whether the banner is still loading.
 */
public abstract class BaseAdView extends FrameLayout {
    public final AdClient client = new AdClient(this);
    private AdListener adListener;
    private boolean loading;

    protected BaseAdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * AdMob's loadAd throws IllegalStateException while size or unit id is unset; this needs
     * neither.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Only drops the listener; a posted load then ends silently.
     */
    public void destroy() {
        adListener = null;
    }
}
