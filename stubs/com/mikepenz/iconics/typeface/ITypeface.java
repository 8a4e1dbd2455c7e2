package com.mikepenz.iconics.typeface;

import android.graphics.Typeface;

/** Stand-in for Iconics' ITypeface: an icon font and its icons by name. */
public interface ITypeface {
    Typeface getRawTypeface();

    IIcon getIcon(String key);
}
