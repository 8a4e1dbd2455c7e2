package app.view;

/**
 * Hand-on, not a stand-in: androidx.core's AccessibilityViewCommand as the library branch of
 * app.speech.RetryContinuation (Material's side sheet) implements it; nothing in the app calls it.
 */
public interface ViewCommand {
}
