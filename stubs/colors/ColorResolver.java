package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Hand-on, not a stand-in: ContextCompat.getColor under the decompiled name. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
