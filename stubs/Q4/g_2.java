package Q4;

import android.view.View;

/** Declaration-only, not a stand-in: a library internal (ZoomLayout's ZoomEngine) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class g_2 {
    public View c;
    public T4.b_2 i;
}
