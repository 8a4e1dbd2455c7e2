package com.mikepenz.iconics;

import android.content.Context;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.HashMap;

/**
 * Stand-in for the Iconics registry (com.mikepenz:iconics-core, not served by the registries
 * here): the application context and the icon fonts by their three-letter key.
 */
public final class Iconics {
    public static Context applicationContext;
    public static final HashMap<String, ITypeface> FONTS = new HashMap<>();

    private Iconics() {
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The icon named key, e.g. "tts-lock", from the font registered under its first three letters. */
    public static IIcon findIcon(String key) {
        ITypeface font = key.length() > 3 ? FONTS.get(key.substring(0, 3)) : null;
        return font != null ? font.getIcon(key.replace('-', '_')) : null;
    }
}
