package splash31;

import android.app.Activity;

import splash.SplashScreenImpl;

/** Hand-on, not a stand-in: core-splashscreen's SplashScreen.Impl31 (API 31+); installSplashScreen picks it itself. */
public final class SplashScreenImpl31 extends SplashScreenImpl {
    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }
}
