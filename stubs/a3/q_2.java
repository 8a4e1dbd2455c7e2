package a3;

import android.view.View;
import android.view.ViewGroup;

/** Declaration-only, not a stand-in: a library internal (Material's NavigationMenuPresenter) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class q_2 {
    public boolean z;
    public ViewGroup c;
    public View b;
    public int B;
}
