package n;

import android.view.View;

/** Declaration-only, not a stand-in: a library internal (AppCompat's StandardMenuPopup) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class B_2 {
    public o.M k;
    public View p;

    public boolean b() {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    public void dismiss() {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }
}
