package app.crossword;

import com.velnetra.ttsid.main.MainActivity;

public final class LayoutCallback {
    public final MainActivity activity;

    public LayoutCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The D0_2 manager calls this with its status, either at once or later from its queued
     * listeners. It builds a new request and refreshes the banner with both flags true.
     */
    public final void onConsentResult(F1.a_2 status) {
        MainActivity mainActivity = this.activity;
        o5.h_2.f(mainActivity, "this$0");
        i1.g_2 requestBuilder = new i1.g_2(4);
        mainActivity.interstitialAd = new B1.e_2(requestBuilder);
        mainActivity.updateAdBanner(true, true);
    }
}
