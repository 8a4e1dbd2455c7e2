/*
 * When the banner ad loads, the activity redraws it through updateAdBanner(false, false), but only
 * while the view model is on page 2 and its finished flag is unset.
 */
package app.crossword;

import com.google.android.gms.ads.AdListener;
import com.velnetra.ttsid.main.MainActivity;

public final class BannerAdListener extends AdListener {
    public final MainActivity activity;

    public BannerAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.getViewModel().currentPage == 2 && !mainActivity.getViewModel().finished.get()) {
            mainActivity.updateAdBanner(false, false);
        }
    }
}
