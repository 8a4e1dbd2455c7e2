package app.fonts;

/**
 * Only keeps the fragment it was created with.
 */
public final class FontHolder {
    public final GameFragment fragment;

    public FontHolder(GameFragment fragment) {
        this.fragment = fragment;
    }
}
