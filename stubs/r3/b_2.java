package r3;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Hand-on, not a stand-in: androidx AppCompatResources under the obfuscated name the decompiled
 * code calls; x = getColorStateList.
 */
public final class b_2 {
    private b_2() {
    }

    public static ColorStateList x(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
