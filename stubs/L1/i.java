package L1;

import android.util.Log;

/** Hand-on, not a stand-in: AdMob's client log (internal) under its obfuscated name, handing on to android.util.Log. */
public final class i {
    private i() {
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
