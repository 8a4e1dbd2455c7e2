package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's InitializationStatus; the app reads none of its members. */
public interface InitializationStatus {
}
