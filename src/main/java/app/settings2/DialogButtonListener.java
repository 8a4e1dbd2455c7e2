/*
 * Serves as the button listener for several dialog fragments, each passing itself as owner with a
 * mode naming its handler. The modes are 0 account, 1 font, 2 icon preview, 3 hints, 4 game
 * settings, 5 settings, 6 theme, and any other value mark info. Every handler casts owner to its
 * matching fragment type, so the mode must agree with the owner's class or a ClassCastException
 * follows. Each handler plays the host's click sound when the view model is present. All but the
 * icon preview handler then dismiss; that one closes a tagged dialog and starts a theme refresh
 * instead.
 */
package app.settings2;

import app.binding.DialogHelper;
import app.crossword.ActivityRef;
import app.fonts.FontSelectCallback;
import app.fonts.GameFragment;
import app.fonts.RefreshThemeSuspendKt;
import app.ui.BaseDialogFragment;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import com.velnetra.ttsid.main.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseDialogFragment owner;

    public DialogButtonListener(BaseDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                onAccountClose(dialogInterface, which);
                break;
            case 1:
                onFontClose(dialogInterface, which);
                break;
            case 2:
                onIconPreviewConfirm(dialogInterface, which);
                break;
            case 3:
                onHintsClose(dialogInterface, which);
                break;
            case 4:
                onGameSettingsClose(dialogInterface, which);
                break;
            case 5:
                onSettingsClose(dialogInterface, which);
                break;
            case 6:
                onThemeClose(dialogInterface, which);
                break;
            default:
                onMarkInfoClose(dialogInterface, which);
                break;
        }
    }

    private final void onAccountClose(DialogInterface dialog, int which) {
        AccountDialog accountDialog = (AccountDialog) owner;
        ActivityRef host = accountDialog.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        // This handler dismisses through the fragment, while the other close handlers dismiss the
        // DialogInterface passed in.
        accountDialog.dismiss();
    }

    private final void onFontClose(DialogInterface dialog, int which) {
        FontDialogFragment fontDialog = (FontDialogFragment) owner;
        ActivityRef host = fontDialog.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        dialog.dismiss();
    }

    /**
     * Confirm handler of the icon preview dialog. It does not dismiss its own DialogInterface.
     * Instead it closes the dialog tagged "dialog-info-keyboard-tag", found through the
     * presenter's fragment activity, and then refreshes the theme.
     */
    private final void onIconPreviewConfirm(DialogInterface dialog, int which) {
        IconPreviewDialogFragment iconPreviewDialog = (IconPreviewDialogFragment) owner;
        ActivityRef host = iconPreviewDialog.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        // With no presenter the click only plays the sound.
        FontSelectCallback presenter = iconPreviewDialog.presenter;
        if (presenter != null) {
            GameFragment fragment = presenter.fragment;
            FragmentActivity activity = fragment.getActivity();
            // The tag lookup is skipped when getActivity() returns null. The refresh below still runs.
            if (activity != null) {
                DialogHelper.dismissDialogByTag(activity, "dialog-info-keyboard-tag");
            }

            // refreshThemeSuspend is a suspend function, so it is wrapped in a Function2 taking
            // the scope and the continuation. It is launched in the fragment view model's scope,
            // so the refresh runs on that view model's lifetime, not this dialog's.
            Function2 suspend = (scope, cont) -> RefreshThemeSuspendKt.refreshThemeSuspend(fragment, (Continuation) cont);
            BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspend);
        }
    }

    private final void onHintsClose(DialogInterface dialog, int which) {
        HintsDialogFragment hintsDialog = (HintsDialogFragment) owner;
        ActivityRef host = hintsDialog.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        dialog.dismiss();
    }

    private final void onGameSettingsClose(DialogInterface dialog, int which) {
        GameSettingsFragment gameSettingsDialog = (GameSettingsFragment) owner;
        ActivityRef host = gameSettingsDialog.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        dialog.dismiss();
    }

    /**
     * Modes 3 to 6 share the same sound-then-dismiss body and differ only in the owner type they
     * cast to.
     */
    private final void onSettingsClose(DialogInterface dialog, int which) {
        SettingsFragment settingsDialog = (SettingsFragment) owner;
        ActivityRef host = settingsDialog.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        dialog.dismiss();
    }

    private final void onThemeClose(DialogInterface dialog, int which) {
        ThemeFragment themeDialog = (ThemeFragment) owner;
        ActivityRef host = themeDialog.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        dialog.dismiss();
    }

    /**
     * Reached by mode 7, which MarkInfoDialog passes, and by any mode outside 0 to 6.
     */
    private final void onMarkInfoClose(DialogInterface dialog, int which) {
        MarkInfoDialog markInfoDialog = (MarkInfoDialog) owner;
        ActivityRef host = markInfoDialog.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        dialog.dismiss();
    }
}
