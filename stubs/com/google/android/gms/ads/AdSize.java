package com.google.android.gms.ads;

/** Stand-in for AdMob's AdSize: a banner size in dp. */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
