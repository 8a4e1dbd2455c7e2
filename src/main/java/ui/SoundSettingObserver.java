/*
 * Stores each observed value in the view model's soundEnabled field and returns Unit; the kind
 * argument is not stored.
 */
package ui;

import com.velnetra.ttsid.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the sound-effect setting (is_sound_effect_active) in MainActivity: the click and
 * completion sounds play only while it is on.
 */
public final class SoundSettingObserver extends Lambda implements Function1 {
    public final MainActivity activity;

    /** kind 0 is the only observer MainActivity makes. */
    public SoundSettingObserver(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a non-null Boolean, since it is unboxed into the field.
        activity.getViewModel().soundEnabled = (Boolean) value;
        return Unit.INSTANCE;
    }
}
