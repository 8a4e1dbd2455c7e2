package app.settings;

import android.content.Context;
import android.graphics.Typeface;

public final class IconTypefaceLoader {
    public static final IconTypefaceLoader INSTANCE = new IconTypefaceLoader();

    // Loads the icon font, falling back to the default typeface on failure.
    public final Typeface loadTypeface() {
        Object loaded;
        try {
            Context context = N4.b_2.b;
            if (context != null) {
                // font resource of the icon set
                loaded = I.o_2.b(context, 2131296263);
            } else {
                throw new RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.");
            }
        } catch (Throwable throwable) {
            // Any throwable, including the missing-context exception above, ends up here instead
            // of leaving the method.
            loaded = K5.b_2.n(throwable);
        }
        // A c5.f_2 result or a null load falls back to Typeface.DEFAULT.
        Typeface typeface = (Typeface) ((loaded instanceof c5.f_2) ? null : loaded);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            o5.h_2.e(typeface, "DEFAULT");
        }
        return typeface;
    }
}
