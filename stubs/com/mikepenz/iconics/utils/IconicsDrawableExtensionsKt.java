package com.mikepenz.iconics.utils;

import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;

/** Stand-in for Iconics' IconicsDrawable extensions: colour and size setters. */
public final class IconicsDrawableExtensionsKt {
    private IconicsDrawableExtensionsKt() {
    }

    public static void setColorInt(IconicsDrawable drawable, int color) {
        drawable.setColor(color);
    }

    public static void setColorRes(IconicsDrawable drawable, int colorRes) {
        drawable.setColor(ContextCompat.getColor(drawable.context, colorRes));
    }

    public static void setSizeRes(IconicsDrawable drawable, int sizeRes) {
        drawable.setSize(drawable.context.getResources().getDimensionPixelSize(sizeRes));
    }
}
