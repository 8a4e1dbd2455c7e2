package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest: an empty request, made from its Builder. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
