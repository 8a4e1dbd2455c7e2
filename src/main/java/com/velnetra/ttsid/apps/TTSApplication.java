/*
 * On process start, hands y_2.p a lambda that applies the stored night mode, then initializes
 * Iconics and registers IconTypefaceLoader.INSTANCE under the key "tts" in Iconics.FONTS.
 */
package com.velnetra.ttsid.apps;

import android.app.Application;
import android.content.Context;

import app.settings.IconTypefaceLoader;
import app.settings.NightModeStartupTaskKt;

import com.mikepenz.iconics.Iconics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import y5.y_2;

public class TTSApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        y_2.p((scope, cont) -> NightModeStartupTaskKt.applyStoredNightMode(this, (Continuation) cont));
        Context applicationContext = getApplicationContext();
        // Throws if getApplicationContext returned null, so Iconics.init never receives a null
        // context.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        Iconics.init(applicationContext);
        Iconics.FONTS.put("tts", IconTypefaceLoader.INSTANCE);
    }
}
