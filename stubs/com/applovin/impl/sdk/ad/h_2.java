package com.applovin.impl.sdk.ad;

import android.content.Context;

/** Declaration-only, not a stand-in: a library internal (Firebase's LibraryVersionComponent.VersionExtractor) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class h_2 {
    public String d(Context context) {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }
}
