package com.google.android.gms.internal.ads;

/** Declaration-only, not a stand-in: a library internal (AdMob mediation's interstitial listener adapter) that R8 merged into app.crossword.AdCallbackTask (mode 2); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class mt implements N1.q_2 {
    public void q() {
        throw new UnsupportedOperationException("library code merged into AdCallbackTask");
    }

    public void g() {
        throw new UnsupportedOperationException("library code merged into AdCallbackTask");
    }
}
