package M1;

/**
 * Hand-on, not a stand-in: AdMob's full-screen ad load callback under the obfuscated name; c(ad)
 * is onAdLoaded, b(error) onAdFailedToLoad. fullscreen.FullScreenAd.load and kd.a hand it on.
 */
public abstract class b_2 {
    public void b(B1.j_2 loadError) {
    }

    public void c(Object ad) {
    }
}
