package app.settings;

import android.content.Context;

// Continuation state used when resuming SettingsStore.incrementAchievementsMampu.
public final class ContextLoadThree extends h5.c_2 {
    public Object result;
    public int state;
    public final SettingsStore repository;
    public Context context = null;

    public ContextLoadThree(SettingsStore settingsStore, f5.d_2 continuation) {
        super(continuation);
        this.repository = settingsStore;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters incrementAchievementsMampu with a null context. The resumed value travels in result, and
        // the sign bit is set on state.
        return this.repository.incrementAchievementsMampu(null, this);
    }
}
