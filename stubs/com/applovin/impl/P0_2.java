package com.applovin.impl;

import java.util.HashMap;

/**
 * Hand-on helper, not AppLovin code: the build outlined a pair of HashMap.put calls into this
 * class, and app.keyboard.KeyCodeTable fills its key-code table through it.
 */
public final class P0_2 {
    public static void y(int firstKey, HashMap map, String firstValue, int secondKey, String secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
