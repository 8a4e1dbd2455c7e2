package o;

import android.content.Context;
import android.view.View;

/** Declaration-only, not a stand-in: a library internal (AppCompat's AppCompatSpinner) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class P_2 extends View {
    public final TextHelper h = new TextHelper();

    public P_2(Context context) {
        super(context);
    }

    public n.e_2 getInternalPopup() {
        // Always throws, where AppCompatSpinner returns the popup it uses.
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    /** The spinner's popup text-direction helper. */
    public static final class TextHelper {
        public void k(int textDirection, int textAlignment) {
            throw new UnsupportedOperationException("library code merged into LayoutListener");
        }
    }
}
