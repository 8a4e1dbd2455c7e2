package T4;

/** Declaration-only, not a stand-in: a library internal (ZoomLayout's size controller) that R8 merged into app.crossword.LayoutListener (modes 1-6); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class b_2 {
    public float j;
    public float k;

    public float f() {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }

    public void g(float zoom, boolean animate) {
        throw new UnsupportedOperationException("library code merged into LayoutListener");
    }
}
