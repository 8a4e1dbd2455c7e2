package values;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, kotlin.Pair); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class ValuePair {
    /**
     * Drops both, unlike Kotlin's Pair.
     */
    public ValuePair(Object first, Object second) {
    }
}
