package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in name: androidx.core's ContextCompat.getColor under the name the decompiled sources call
 * it by.
 */
public final class ResourceColors {
    private ResourceColors() {
    }

    public static int get(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
