package adlog;

import android.util.Log;

/** Hand-on, not a stand-in: AdMob's client log under the decompiled name, handing on to android.util.Log. */
public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
