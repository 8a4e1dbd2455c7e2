package N1;

/** Declaration-only, not a stand-in: a library internal (AdMob mediation's MediationInterstitialListener) that R8 merged into app.crossword.AdCallbackTask (mode 2); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public interface q_2 {
}
