package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK (AppLovinSdk): no ad network here, so initialising does nothing.
 */
public final class AppLovinSdk {
    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        // Ignores its arguments and makes a new object on every call; AppLovin's getInstance hands
        // back one shared instance.
        return new AppLovinSdk();
    }

    public void initializeSdk() {
    }
}
