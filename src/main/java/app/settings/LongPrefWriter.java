/*
 * Preference writer: e binds a copy of this writer to the given mutable preferences and runs its
 * body at once, putting value under SettingsStore.totalScore.
 */
package app.settings;

// Writes the held value under the total score key.
public final class LongPrefWriter extends h5.h_2 implements n5.p_2 {
    public Object editor;
    public final long value;

    public LongPrefWriter(long value, f5.d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object e(Object preferences, Object completion) {
        i0.b_2 mutablePreferences = (i0.b_2) preferences;
        // j makes a fresh writer bound to the preferences, so the editor field of this instance is
        // never written.
        LongPrefWriter longPrefWriter = (LongPrefWriter) j((f5.d_2) completion, mutablePreferences);
        c5.k_2 unitValue = c5.k_2.a;
        longPrefWriter.r(unitValue);
        return unitValue;
    }

    @Override
    public final f5.d_2 j(f5.d_2 continuation, Object preferences) {
        LongPrefWriter longPrefWriter = new LongPrefWriter(this.value, continuation);
        longPrefWriter.editor = preferences;
        return longPrefWriter;
    }

    /**
     * Unlike the Int writers there is no increment. A value of 1200 is stored as the Long 1200.
     * Only j sets editor, so r needs an instance made by j.
     */
    @Override
    public final Object r(Object result) {
        K5.b_2.T(result);
        ((i0.b_2) this.editor).d(SettingsStore.totalScore, new Long(this.value));
        return c5.k_2.a;
    }
}
