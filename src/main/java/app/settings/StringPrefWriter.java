/*
 * Preference writer: e binds a copy of this writer to the given mutable preferences and runs its
 * body at once, putting value under SettingsStore.uiMode.
 */
package app.settings;

// Writes the held value under the UI mode key.
public final class StringPrefWriter extends h5.h_2 implements n5.p_2 {
    public Object editor;
    public final String value;

    public StringPrefWriter(String value, f5.d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object e(Object preferences, Object completion) {
        i0.b_2 mutablePreferences = (i0.b_2) preferences;
        // j makes a fresh writer bound to the preferences, so the editor field of this instance is
        // never written.
        StringPrefWriter stringPrefWriter = (StringPrefWriter) j((f5.d_2) completion, mutablePreferences);
        c5.k_2 unitValue = c5.k_2.a;
        stringPrefWriter.r(unitValue);
        return unitValue;
    }

    @Override
    public final f5.d_2 j(f5.d_2 continuation, Object preferences) {
        StringPrefWriter stringPrefWriter = new StringPrefWriter(this.value, continuation);
        stringPrefWriter.editor = preferences;
        return stringPrefWriter;
    }

    /**
     * The string is stored exactly as held, with no conversion. Only j sets editor, so r needs an
     * instance made by j.
     */
    @Override
    public final Object r(Object result) {
        K5.b_2.T(result);
        ((i0.b_2) this.editor).d(SettingsStore.uiMode, this.value);
        return c5.k_2.a;
    }
}
