/*
 * Binds the theme dialog's three radio buttons to the stored uiMode string and reports a tapped
 * choice to presenter as "light", "night" or "follow_system". The same three strings are compared
 * with the host view model's uiMode to check the current radio, so a uiMode spelled any other way
 * checks none of them.
 */
package app.settings2;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.velnetra.ttsid.R;
import com.velnetra.ttsid.main.MainActivity;

import app.crossword.ActivityRef;
import app.settings.TtsIcon;
import app.theme.ThemeChangeListener;
import app.ui.BaseDialogFragment;

/**
 * The theme dialog: light, night or following the system. The saved theme is checked, and a
 * choice goes to presenter, which closes the dialog and applies it.
 */
public final class ThemeFragment extends BaseDialogFragment {

    /**
     * Must be assigned before showing, as SettingsFragment.open does. While it is null, a tap only
     * plays the click sound.
     */
    public ThemeChangeListener presenter;

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_theme;
    }

    @Override
    public final Integer getTitleResId() {
        return R.string.dialog_theme_title;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_theme;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.close, new DialogButtonListener(this, 6));
    }

    @Override
    public final void bindView(View view) {
        // The three radios of dialog_theme: follow_system, light and night, in that order.
        MaterialRadioButton system = view.findViewById(R.id.radio_digit_1);
        MaterialRadioButton light = view.findViewById(R.id.radio_alphanumeric_layout);
        MaterialRadioButton night = view.findViewById(R.id.radio_alphanumeric_2_layout);
        // Without a host, no radio is set from code and each keeps its layout default.
        ActivityRef host = getViewModel();
        if (host != null) {
            String theme = ((MainActivity) host).getViewModel().uiMode;
            // Each radio is set on its own, so a null or unknown uiMode leaves all three
            // unchecked, while a known value checks exactly one.
            light.setChecked("light".equals(theme));
            night.setChecked("night".equals(theme));
            system.setChecked("follow_system".equals(theme));
        }
        // Click listeners rather than checked-change listeners are used, so the setChecked calls
        // above never trigger select. A tap on the already checked radio still reports that theme
        // again.
        light.setOnClickListener(v -> select("light"));
        night.setOnClickListener(v -> select("night"));
        system.setOnClickListener(v -> select("follow_system"));
    }

    private void select(String theme) {
        ActivityRef host = getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        // The click sound depends on the host, but the choice is still reported when there is no
        // host.
        if (presenter != null) {
            presenter.onThemeSelected(theme);
        }
    }
}
