/*
 * r keeps the resumed value in result, sets the sign bit of state with Integer.MIN_VALUE, and
 * calls flow.h again with a null first argument and this object.
 */
package app.settings;

// Continuation state used when resuming e0.SettingsValueCollector.h.
public final class FirstCollectResume extends h5.c_2 {
    public Object result;
    public int state;
    public final e0.SettingsValueCollector flow;

    public FirstCollectResume(e0.SettingsValueCollector collectAdapter, f5.d_2 continuation) {
        super(continuation);
        this.flow = collectAdapter;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.flow.h(null, this);
    }
}
