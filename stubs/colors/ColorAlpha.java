package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Stand-in name: androidx.core's ColorUtils.setAlphaComponent (alpha 0 to 255) under the name the
 * decompiled sources call it by.
 */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
