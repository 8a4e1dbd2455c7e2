package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's AppLovinSdkSettings; it holds no settings. */
public final class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
