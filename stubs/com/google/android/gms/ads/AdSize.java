package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdSize: a banner's size in dp. BANNER is the standard 320x50 banner,
 * INVALID the size of no ad. anchoredAdaptive is the flag that
 * getCurrentOrientationAnchoredAdaptiveBannerAdSize sets (internal in AdMob, open here because
 * the app works that size out itself). No ad network here, so the banner picks nothing by it.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int height;
    public boolean anchoredAdaptive;

    /**
     * Drops width; AdMob's AdSize keeps it and returns it from getWidth.
     */
    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
