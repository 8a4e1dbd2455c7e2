/*
 * BaseKeyboardView calls typeLetter once per finger lifted on a key, passing that key's text.
 */
package app.keyboard;

/**
 * Receives the letters typed on an on-screen keyboard.
 */
public interface KeyListener {
    void typeLetter(String letter);
}
