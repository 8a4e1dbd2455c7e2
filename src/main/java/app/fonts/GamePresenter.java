/*
 * Holds a GameFragment reference that is set once at construction and never changed.
 */
package app.fonts;

/**
 * Only keeps the fragment it was created with.
 */
public final class GamePresenter {
    public final GameFragment fragment;

    public GamePresenter(GameFragment fragment) {
        this.fragment = fragment;
    }
}
