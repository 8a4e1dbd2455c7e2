package splash;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/** Hand-on, not a stand-in: core-splashscreen's SplashScreen.Impl under the decompiled name; install() is installSplashScreen. */
public class SplashScreenImpl {
    public final Activity activity;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * installSplashScreen installs its own Impl, not this instance.
     */
    public void install() {
        SplashScreen.installSplashScreen(activity);
    }
}
