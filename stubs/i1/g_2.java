package i1;

import com.google.android.gms.ads.AdRequest;

/** Hand-on, not a stand-in: AdMob's AdRequest.Builder under the obfuscated name (the int picks nothing). */
public final class g_2 extends AdRequest.Builder {
    public g_2(int kind) {
    }
}
