package B1;

import ads.AdParams;

/** Hand-on, not a stand-in: AdMob's AdRequest built from its Builder (i1.g_2), under the obfuscated name. */
public final class e_2 extends AdParams {
    public e_2(i1.g_2 builder) {
        super(builder);
    }
}
