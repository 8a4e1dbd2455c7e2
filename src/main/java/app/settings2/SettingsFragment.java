/*
 * Binds the settings dialog and sends its rows on to further dialogs that belong to the stage
 * list. bindView reads the current sound flag and theme from the host MainActivity's view model.
 * The sound switch saves changes through SaveSoundEffectCoroutine. Each row click goes through
 * open, which needs both the host and presenter, plays the click sound, and gives the new dialog a
 * listener taken from presenter.fragment. The results of those dialogs therefore reach the list
 * fragment, not this dialog.
 */
package app.settings2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velnetra.ttsid.R;
import com.velnetra.ttsid.main.MainActivity;

import app.crossword.ActivityRef;
import app.dialogs.DialogFactory;
import app.settings.TtsIcon;
import app.theme.StageListFragment;
import app.theme.SaveSoundEffectCoroutine;
import app.theme.ThemeChangeListener;
import app.ui.BaseDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The settings dialog of the stage list: the sound-effect switch, and rows that open the theme
 * dialog (showing the saved theme), the account (or the login prompt when signed out) and the
 * clear-progress dialog.
 */
public final class SettingsFragment extends BaseDialogFragment {

    /**
     * Must be set before the dialog is used. While it is null, switch changes are not saved and
     * row clicks do nothing.
     */
    public ThemeChangeListener presenter;

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_cog;
    }

    @Override
    public final Integer getTitleResId() {
        return R.string.dialog_settings_title;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_settings;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.close, new DialogButtonListener(this, 5));
    }

    @Override
    public final void bindView(View view) {
        CompoundButton sound = view.findViewById(R.id.button_start_stop_switch);
        // Without a host, the switch keeps its layout default and the theme subtitle is left as
        // inflated.
        ActivityRef host = getViewModel();
        if (host != null) {
            sound.setChecked(((MainActivity) host).getViewModel().soundEnabled);
            // Any uiMode other than "light" or "night", including null, shows the follow-system
            // label. For example, "night" gives theme_night, and "dark" gives theme_follow_system.
            String theme = ((MainActivity) host).getViewModel().uiMode;
            ((TextView) view.findViewById(R.id.expanded_a_subtitle)).setText("light".equals(theme) ? R.string.theme_light
                    : "night".equals(theme) ? R.string.theme_night : R.string.theme_follow_system);
        }
        // The listener is attached only after setChecked above. Attaching it first would make
        // opening the dialog write the stored value straight back.
        sound.setOnCheckedChangeListener((button, enabled) -> {
            if (presenter != null) {
                StageListFragment fragment = presenter.fragment;
                // Launched in the list fragment's lifecycle scope rather than this dialog's, so
                // closing the dialog does not cancel the write. Only the list fragment's
                // destruction does.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSoundEffectCoroutine(fragment, enabled));
            }
        });
        // The row views and the codes of open do not follow the same order: row a opens the theme
        // dialog, row c the account, and row d the clear-progress dialog.
        view.findViewById(R.id.expanded_a_layout).setOnClickListener(v -> open(1));
        view.findViewById(R.id.expanded_c_layout).setOnClickListener(v -> open(0));
        view.findViewById(R.id.expanded_d_layout).setOnClickListener(v -> open(2));
    }

    // 0 the account (or the login prompt), 1 the theme dialog, 2 the clear-progress dialog.
    private void open(int row) {
        ActivityRef host = getViewModel();
        // A click with no host or no presenter is dropped silently, without even the click sound.
        if (host == null || presenter == null) {
            return;
        }
        MainActivity activity = (MainActivity) host;
        // The sound plays before the branch, so every row gives the same feedback.
        activity.playClickSound();
        StageListFragment fragment = presenter.fragment;
        if (row == 0) {
            // A non-null playersClient on the activity opens the account dialog straight away.
            // Otherwise the user first sees the login prompt.
            if (activity.playersClient != null) {
                fragment.showAccountDialog();
            } else {
                MessageDialogFragment login = DialogFactory.createMessageDialog(R.string.dialog_login_title, TtsIcon.tts_login, R.string.dialog_login_text);
                // LoginDialogListener signs in from onCancel, the negative button.
                login.negativeTextResId = R.string.dialog_login_button;
                login.positiveTextResId = R.string.close;
                // The login dialog's results go to the list fragment's loginListener, not to this
                // dialog.
                login.callback = fragment.loginListener;
                login.show(activity, "dialog-login-tag");
            }
        } else if (row == 1) {
            ThemeFragment theme = new ThemeFragment();
            // Each child dialog gets its presenter from the list fragment, so its choice is
            // handled there even after this settings dialog closes.
            theme.presenter = fragment.themeListener;
            theme.show(activity, "dialog-theme-tag");
        } else {
            TagSelectionDialog clearData = new TagSelectionDialog();
            clearData.presenter = fragment.clearDataListener;
            clearData.show(activity, "dialog-clear-data-tag");
        }
    }
}
