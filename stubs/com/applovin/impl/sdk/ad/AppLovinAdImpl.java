package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

/** Declaration-only, not a stand-in: a library internal (AppLovin's AppLovinAdImpl) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class AppLovinAdImpl {
    private AppLovinAdImpl() {
    }

    public static Object b(String zoneId, String type, ql data) {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }
}
