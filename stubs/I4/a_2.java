package I4;

import android.content.Context;

import com.mikepenz.iconics.Iconics;

/** Hand-on, not a stand-in: the Iconics registry's init (stand-in com.mikepenz.iconics.Iconics) under the obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    public static void a(Context context) {
        Iconics.init(context);
    }
}
