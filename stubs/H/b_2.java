package H;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Hand-on, not a stand-in: androidx ContextCompat under the obfuscated name the decompiled code
 * calls; a = getColor.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
