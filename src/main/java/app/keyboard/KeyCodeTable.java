/*
 * Holds a static lookup from Android letter key codes to the matching uppercase letter string. The
 * lookup is filled once, when the class is initialized, and the class has no instances and no
 * other members.
 */
package app.keyboard;

import android.view.KeyEvent;

import java.util.HashMap;

public abstract class KeyCodeTable {

    // Android key codes for the letters A to Z.
    public static final HashMap letterCodes = new HashMap();

    static {
        // Keys are boxed to Integer, so a lookup must pass an int or Integer; a code outside
        // KEYCODE_A to KEYCODE_Z, or a Long key, gets null.
        letterCodes.put(KeyEvent.KEYCODE_A, "A");
        letterCodes.put(KeyEvent.KEYCODE_B, "B");
        letterCodes.put(KeyEvent.KEYCODE_C, "C");
        letterCodes.put(KeyEvent.KEYCODE_D, "D");
        letterCodes.put(KeyEvent.KEYCODE_E, "E");
        letterCodes.put(KeyEvent.KEYCODE_F, "F");
        letterCodes.put(KeyEvent.KEYCODE_G, "G");
        letterCodes.put(KeyEvent.KEYCODE_H, "H");
        letterCodes.put(KeyEvent.KEYCODE_I, "I");
        letterCodes.put(KeyEvent.KEYCODE_J, "J");
        letterCodes.put(KeyEvent.KEYCODE_K, "K");
        letterCodes.put(KeyEvent.KEYCODE_L, "L");
        letterCodes.put(KeyEvent.KEYCODE_M, "M");
        letterCodes.put(KeyEvent.KEYCODE_N, "N");
        letterCodes.put(KeyEvent.KEYCODE_O, "O");
        letterCodes.put(KeyEvent.KEYCODE_P, "P");
        letterCodes.put(KeyEvent.KEYCODE_Q, "Q");
        letterCodes.put(KeyEvent.KEYCODE_R, "R");
        letterCodes.put(KeyEvent.KEYCODE_S, "S");
        letterCodes.put(KeyEvent.KEYCODE_T, "T");
        letterCodes.put(KeyEvent.KEYCODE_U, "U");
        letterCodes.put(KeyEvent.KEYCODE_V, "V");
        letterCodes.put(KeyEvent.KEYCODE_W, "W");
        letterCodes.put(KeyEvent.KEYCODE_X, "X");
        letterCodes.put(KeyEvent.KEYCODE_Y, "Y");
        // Each letter is put once, so the map ends with 26 entries.
        letterCodes.put(KeyEvent.KEYCODE_Z, "Z");
    }
}
