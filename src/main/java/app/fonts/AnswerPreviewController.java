/*
 * A GameController implementation that only keeps a final reference to the GameFragment it was
 * made for.
 */
package app.fonts;

/**
 * Only holds the fragment it was created for; overrides no callback methods.
 */
public final class AnswerPreviewController implements GameController {
    public final GameFragment fragment;

    public AnswerPreviewController(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }
}
