package com.google.ads.mediation;

/** Declaration-only, not a stand-in: a library internal (AdMob mediation's AbstractAdViewAdapter) that R8 merged into app.crossword.AdCallbackTask (mode 2); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public abstract class AbstractAdViewAdapter {
}
