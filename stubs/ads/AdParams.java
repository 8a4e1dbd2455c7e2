package ads;

import com.google.android.gms.ads.AdRequest;

/**
 * Hand-on, not a stand-in: AdMob's AdRequest (stand-in in com.google.android.gms.ads) under the
 * decompiled name; MainActivity keeps the one request for all ads in it.
 */
public class AdParams extends AdRequest {
    protected AdParams(Builder builder) {
        super(builder);
    }
}
