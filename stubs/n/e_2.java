package n;

import android.view.View;

import java.util.ArrayList;

/** Declaration-only, not a stand-in: a library internal (AppCompat's CascadingMenuPopup) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class e_2 {
    public final ArrayList k = new ArrayList();
    public View r;

    public boolean b() {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    public void dismiss() {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }
}
