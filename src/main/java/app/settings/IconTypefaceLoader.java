/*
 * Supplies the Iconics typeface for TtsIcon. getRawTypeface loads a font resource through the
 * Iconics application context, and getIcon maps a name to the matching TtsIcon constant.
 */
package app.settings;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.velnetra.ttsid.R;

public final class IconTypefaceLoader implements ITypeface {
    /**
     * Single shared instance, which TypefaceSupplier returns to every TtsIcon.
     */
    public static final IconTypefaceLoader INSTANCE = new IconTypefaceLoader();

    // Loads the icon font, falling back to the default typeface on failure.
    @Override
    public final Typeface getRawTypeface() {
        Object loaded;
        try {
            Context context = Iconics.applicationContext;
            if (context != null) {
                // font resource of the icon set
                loaded = ResourcesCompat.getFont(context, R.font.tts);
            } else {
                // Thrown only to be caught just below, so a missing Iconics.init ends in
                // Typeface.DEFAULT rather than an exception leaving this method.
                throw new RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.");
            }
        } catch (Throwable throwable) {
            loaded = ResultKt.createFailure(throwable);
        }
        // A failure result or a null load falls back to Typeface.DEFAULT.
        Typeface typeface = (Typeface) ((loaded instanceof Result.Failure) ? null : loaded);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        }
        return typeface;
    }

    @Override
    public final IIcon getIcon(String key) {
        // Enum valueOf needs the key to match a constant name exactly, such as "tts_cog". An
        // unknown key throws IllegalArgumentException.
        return TtsIcon.valueOf(key);
    }
}
