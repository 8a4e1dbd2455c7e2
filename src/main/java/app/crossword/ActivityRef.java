package app.crossword;

/**
 * The host activity as the view model and the dialogs hold it. MainActivity implements it.
 */
public interface ActivityRef {
}
