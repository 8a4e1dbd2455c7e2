package n;

/** Declaration-only, not a stand-in: a library internal (AppCompat's CascadingMenuPopup.CascadingMenuInfo) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class d_2 {
    public o.M a;
}
