package a3;

import android.app.Activity;
import android.graphics.Rect;

/** Declaration-only, not a stand-in: a library internal (Material's WindowUtils) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class z_2 {
    private z_2() {
    }

    public static Rect d(Activity activity) {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }
}
