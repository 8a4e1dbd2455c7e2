/*
 * Preference writer: e binds a copy of this writer to the given mutable preferences and runs its
 * body at once, putting value + 1 under SettingsStore.achievementsAhli.
 */
package app.settings;

// Stores the held value plus one under the achievementsAhli key.
public final class IntPrefWriterOne extends h5.h_2 implements n5.p_2 {
    public Object editor;
    public final int value;

    public IntPrefWriterOne(int value, f5.d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object e(Object preferences, Object completion) {
        i0.b_2 mutablePreferences = (i0.b_2) preferences;
        // j makes a fresh writer bound to the preferences, so the editor field of this instance is
        // never written.
        IntPrefWriterOne intPrefWriterOne = (IntPrefWriterOne) j((f5.d_2) completion, mutablePreferences);
        c5.k_2 unitValue = c5.k_2.a;
        intPrefWriterOne.r(unitValue);
        return unitValue;
    }

    @Override
    public final f5.d_2 j(f5.d_2 continuation, Object preferences) {
        IntPrefWriterOne intPrefWriterOne = new IntPrefWriterOne(this.value, continuation);
        intPrefWriterOne.editor = preferences;
        return intPrefWriterOne;
    }

    /**
     * Writes value + 1 boxed as an Integer. For example, 0 stores 1, while Integer.MAX_VALUE wraps
     * to Integer.MIN_VALUE under int arithmetic. Only j sets editor, so r needs an instance made
     * by j.
     */
    @Override
    public final Object r(Object result) {
        K5.b_2.T(result);
        ((i0.b_2) this.editor).d(SettingsStore.achievementsAhli, new Integer(this.value + 1));
        return c5.k_2.a;
    }
}
