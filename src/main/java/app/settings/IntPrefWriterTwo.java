/*
 * Preference writer: e binds a copy of this writer to the given mutable preferences and runs its
 * body at once, putting value + 1 under SettingsStore.achievementsCakap.
 */
package app.settings;

// Stores the held value plus one under the achievementsCakap key.
public final class IntPrefWriterTwo extends h5.h_2 implements n5.p_2 {
    public Object editor;
    public final int value;

    public IntPrefWriterTwo(int value, f5.d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object e(Object preferences, Object completion) {
        i0.b_2 mutablePreferences = (i0.b_2) preferences;
        // j makes a fresh writer bound to the preferences, so the editor field of this instance is
        // never written.
        IntPrefWriterTwo intPrefWriterTwo = (IntPrefWriterTwo) j((f5.d_2) completion, mutablePreferences);
        c5.k_2 unitValue = c5.k_2.a;
        intPrefWriterTwo.r(unitValue);
        return unitValue;
    }

    @Override
    public final f5.d_2 j(f5.d_2 continuation, Object preferences) {
        IntPrefWriterTwo intPrefWriterTwo = new IntPrefWriterTwo(this.value, continuation);
        intPrefWriterTwo.editor = preferences;
        return intPrefWriterTwo;
    }

    /**
     * Writes value + 1 boxed as an Integer. For example, 2 stores 3, while Integer.MAX_VALUE wraps
     * to Integer.MIN_VALUE under int arithmetic. Only j sets editor, so r needs an instance made
     * by j.
     */
    @Override
    public final Object r(Object result) {
        K5.b_2.T(result);
        ((i0.b_2) this.editor).d(SettingsStore.achievementsCakap, new Integer(this.value + 1));
        return c5.k_2.a;
    }
}
