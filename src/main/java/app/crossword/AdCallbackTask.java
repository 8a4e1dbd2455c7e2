/*
 * Full-screen ad callback whose int mode selects the reaction to show and dismiss events. The
 * MainActivity constructor takes the mode from its caller; InterstitialLoadCallback, for example,
 * passes mode 0. The adapter constructor fixes mode 2 and forwards both events to the stored
 * listener. target is cast differently per mode, so each mode only works with the constructor that
 * stores the matching object.
 */
package app.crossword;

import app.ui.BaseBindingFragment;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.mt;
import com.velnetra.ttsid.main.MainActivity;

public final class AdCallbackTask extends FullScreenContentCallback {
    public final int mode;
    public final Object target;

    public AdCallbackTask(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.target = mainActivity;
    }

    @Override // FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        // Mode 0 clears interstitialAd and sets interstitialFinished before calling
        // loadInterstitialAd, so that call already sees the finished state.
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.interstitialAd = null;
                mainActivity.getViewModel().interstitialAllowed = true;
                mainActivity.loadInterstitialAd();
                return;
            case 2:
                ((mt) ((N1.q_2) this.target)).q();
                return;
            // Mode 1 ignores dismissal and acts only when the ad is shown.
            default:
                return;
        }
    }

    public AdCallbackTask(AbstractAdViewAdapter adapter, N1.q_2 listener) {
        this.mode = 2;
        this.target = listener;
    }

    @Override // FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        // Mode 1 notifies fragment 2 if it exists, then drops the view model's rewardedAd
        // reference.
        switch (this.mode) {
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                BaseBindingFragment fragment = mainActivity.getFragment(2);
                if (fragment != null) {
                    fragment.onModeChanged(false, false);
                }
                mainActivity.getViewModel().rewardedAd = null;
                return;
            case 2:
                ((mt) ((N1.q_2) this.target)).g();
                return;
            // Mode 0 ignores the shown event; its work happens on dismissal.
            default:
                return;
        }
    }
}
