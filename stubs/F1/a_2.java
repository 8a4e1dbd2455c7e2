/*
 * The constructor drops the InitializationStatus, so instances carry no data.
 */
package F1;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Hand-on, not a stand-in: AdMob's InitializationStatus under the obfuscated name; the app reads nothing of it. */
public final class a_2 {
    public a_2(InitializationStatus status) {
    }
}
