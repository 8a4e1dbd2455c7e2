package o;

import android.graphics.Rect;
import android.view.View;

/** Declaration-only, not a stand-in: a library internal (AppCompat's ListPopupWindow / AppCompatSpinner.DropdownPopup) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class M {
    public boolean A;
    public View J;
    public final Rect H = new Rect();

    public void r() {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    public void show() {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    public void dismiss() {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }
}
