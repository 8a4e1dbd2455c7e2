package F1;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Hand-on, not a stand-in: AdMob's InitializationStatus under the obfuscated name. */
public final class a_2 {
    public final InitializationStatus status;

    public a_2(InitializationStatus status) {
        this.status = status;
    }
}
