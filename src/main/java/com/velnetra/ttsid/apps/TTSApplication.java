package com.velnetra.ttsid.apps;

import I4.a_2;

import N4.b_2;

import android.app.Application;
import android.content.Context;

import app.settings.IconTypefaceLoader;
import app.settings.NightModeStartupTaskKt;

import kotlin.coroutines.Continuation;

import o5.h_2;

import y5.y_2;

public class TTSApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        y_2.p((scope, cont) -> NightModeStartupTaskKt.applyStoredNightMode(this, (Continuation) cont));
        Context applicationContext = getApplicationContext();
        h_2.e(applicationContext, "getApplicationContext(...)");
        a_2.a(applicationContext);
        b_2.c.put("tts", IconTypefaceLoader.INSTANCE);
    }
}
