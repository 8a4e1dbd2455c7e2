package app.fonts;

/**
 * Only holds the fragment it was created for; overrides no callback methods.
 */
public final class HintsOwner implements GameController {
    public final GameFragment fragment;

    public HintsOwner(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }
}
