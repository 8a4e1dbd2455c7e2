/*
 * The caller must pass the current values in the arguments, under the keys read in bindView, and
 * must set presenter before any row is used, because GameMenuListener reads presenter on every
 * change or click.
 */
package app.settings2;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velnetra.ttsid.R;

import app.fonts.GamePresenter;
import app.settings.TtsIcon;
import app.ui.BaseDialogFragment;

/**
 * Game menu: switches for sound effects, rounded boxes, the help-letters keyboard, the answer
 * boxes and lock answer, set from the arguments, plus the font picker and restarting the puzzle.
 * The lock switch is off limits on hard levels.
 */
public final class GameSettingsFragment extends BaseDialogFragment {

    public GamePresenter presenter;

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_cog;
    }

    @Override
    public final Integer getTitleResId() {
        return R.string.dialog_menu_title;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_menu;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialog) {
        dialog.setNeutralButton(R.string.ok, new DialogButtonListener(this, 4));
    }

    @Override
    public final void bindView(View view) {
        Bundle bundle = getArguments();
        // Without arguments nothing is bound: the switches keep their layout state and no row
        // reacts.
        if (bundle == null) return;
        // getBoolean yields false for a missing key, so an absent flag shows its switch off.
        bindSwitch(view, R.id.button_start_stop_switch, bundle.getBoolean("sound_effect_active"), 0);
        bindSwitch(view, R.id.switch_b, bundle.getBoolean("is_rounded_box"), 1);
        bindSwitch(view, R.id.switch_d, bundle.getBoolean("keyboard_help_letters"), 2);
        bindSwitch(view, R.id.switch_e, bundle.getBoolean("keyboard_popup"), 3);
        bindSwitch(view, R.id.switch_f, bundle.getBoolean("lock_answer"), 4);
        String level = bundle.getString("level");
        // The prefix check is case-sensitive: "hard" disables the switch, while "Hard", "easy" or
        // no level leave it enabled. Either way the switch still shows the lock_answer value.
        view.findViewById(R.id.switch_f).setEnabled(level == null || !level.startsWith("h"));
        view.findViewById(R.id.option_c_layout).setOnClickListener(new GameMenuListener(this, 5));
        view.findViewById(R.id.footer_text).setOnClickListener(new GameMenuListener(this, 6));
    }

    private void bindSwitch(View view, int id, boolean checked, int mode) {
        CompoundButton button = view.findViewById(id);
        // The value is set before the listener is attached, so this initial setChecked doesn't
        // trigger a save.
        button.setChecked(checked);
        button.setOnCheckedChangeListener(new GameMenuListener(this, mode));
    }
}
