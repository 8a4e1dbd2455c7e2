package N4;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Map;

/** Hand-on, not a stand-in: the Iconics font registry (stand-in Iconics.FONTS) under the obfuscated name; c is the map. */
public final class b_2 {
    public static final Map<String, ITypeface> c = Iconics.FONTS;

    private b_2() {
    }
}
