package app.keyboard;

import com.applovin.impl.P0_2;

import java.util.HashMap;

public abstract class KeyCodeTable {

    // Android key codes for the letters A to Z.
    public static final HashMap letterCodes = new HashMap();

    static {
        // Codes rise by one from 29 for A to 54 for Z, so a letter's code is 29 plus its alphabet
        // index; for example, M is 29 + 12 = 41.
        P0_2.y(29, letterCodes, "A", 30, "B");
        P0_2.y(31, letterCodes, "C", 32, "D");
        P0_2.y(33, letterCodes, "E", 34, "F");
        P0_2.y(35, letterCodes, "G", 36, "H");
        P0_2.y(37, letterCodes, "I", 38, "J");
        P0_2.y(39, letterCodes, "K", 40, "L");
        P0_2.y(41, letterCodes, "M", 42, "N");
        P0_2.y(43, letterCodes, "O", 44, "P");
        P0_2.y(45, letterCodes, "Q", 46, "R");
        P0_2.y(47, letterCodes, "S", 48, "T");
        P0_2.y(49, letterCodes, "U", 50, "V");
        P0_2.y(51, letterCodes, "W", 52, "X");
        P0_2.y(53, letterCodes, "Y", 54, "Z");
    }
}
