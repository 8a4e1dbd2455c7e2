package navigation;

import android.content.Context;
import android.widget.FrameLayout;

/** Declaration-only, not a stand-in: a library internal (Material's NavigationView as its own code sees it: m, k, p, q are its private fields) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class NavigationView extends FrameLayout {
    public final int[] m = new int[2];
    public a3.q_2 k;
    public boolean p;
    public boolean q;

    public NavigationView(Context context) {
        super(context);
    }

    public void setDrawTopInsetForeground(boolean draw) {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    public void setDrawLeftInsetForeground(boolean draw) {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    public void setDrawRightInsetForeground(boolean draw) {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }
}
