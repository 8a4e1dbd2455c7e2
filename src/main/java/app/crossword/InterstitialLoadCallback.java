package app.crossword;

import com.velnetra.ttsid.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback for the ad kept in MainActivity.interstitialAd.
 */
public final class InterstitialLoadCallback extends M1.b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void b(B1.j_2 loadError) {
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = null;
        mainActivity.getViewModel().interstitialAllowed = true;
    }

    @Override
    public final void c(Object obj) {
        M1.a_2 interstitialAd = (M1.a_2) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = interstitialAd;
        // The stored ad gets a mode-0 AdCallbackTask.
        interstitialAd.b(new AdCallbackTask(mainActivity, 0));
    }
}
