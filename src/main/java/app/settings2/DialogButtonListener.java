package app.settings2;

import app.binding.BindingAdapters;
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

/**
 * Mode picks the handler and must match the owner's concrete type. Each handler casts owner, and a
 * mismatch throws ClassCastException. Modes 7 and above all reach the MarkInfoDialog branch.
 */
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
                onBackupClose(dialogInterface, which);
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

    /**
     * This handler closes through X(false, false) on the fragment instead of dismissing the
     * DialogInterface.
     */
    private final void onBackupClose(DialogInterface dialog, int which) {
        BackupDialog dialog0 = (BackupDialog) owner;
        ActivityRef host0 = dialog0.getViewModel();
        // A null view model only skips the click sound. The close below still happens.
        if (host0 != null) {
            ((MainActivity) host0).playClickSound();
        }
        dialog0.X(false, false);
    }

    private final void onFontClose(DialogInterface dialog, int which) {
        FontDialogFragment dialog1 = (FontDialogFragment) owner;
        ActivityRef host1 = dialog1.getViewModel();
        if (host1 != null) {
            ((MainActivity) host1).playClickSound();
        }
        dialog.dismiss();
    }

    /**
     * Unlike the other modes, this one does not dismiss its own dialog. It closes the keyboard
     * info dialog by tag and launches RefreshThemeSuspend.
     */
    private final void onIconPreviewConfirm(DialogInterface dialog, int which) {
        IconPreviewDialogFragment dialog2 = (IconPreviewDialogFragment) owner;
        ActivityRef host2 = dialog2.getViewModel();
        if (host2 != null) {
            ((MainActivity) host2).playClickSound();
        }
        FontSelectCallback presenter2 = dialog2.presenter;
        // Without a presenter, nothing beyond the click sound happens.
        if (presenter2 != null) {
            GameFragment fragment = presenter2.fragment;
            FragmentActivity info = fragment.getActivity();
            // The tag lookup is skipped when getActivity() returns null. The refresh below still runs.
            if (info != null) {
                BindingAdapters.dismissDialogByTag(info, "dialog-info-keyboard-tag");
            }

            Function2 suspend = (scope, cont) -> RefreshThemeSuspendKt.refreshThemeSuspend(fragment, (Continuation) cont);
            BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspend);
        }
    }

    private final void onHintsClose(DialogInterface dialog, int which) {
        HintsDialogFragment dialog3 = (HintsDialogFragment) owner;
        ActivityRef host3 = dialog3.getViewModel();
        if (host3 != null) {
            ((MainActivity) host3).playClickSound();
        }
        dialog.dismiss();
    }

    private final void onGameSettingsClose(DialogInterface dialog, int which) {
        GameSettingsFragment dialog4 = (GameSettingsFragment) owner;
        ActivityRef host4 = dialog4.getViewModel();
        if (host4 != null) {
            ((MainActivity) host4).playClickSound();
        }
        dialog.dismiss();
    }

    private final void onSettingsClose(DialogInterface dialog, int which) {
        SettingsFragment dialog5 = (SettingsFragment) owner;
        ActivityRef host5 = dialog5.getViewModel();
        if (host5 != null) {
            ((MainActivity) host5).playClickSound();
        }
        dialog.dismiss();
    }

    private final void onThemeClose(DialogInterface dialog, int which) {
        ThemeFragment dialog6 = (ThemeFragment) owner;
        ActivityRef host6 = dialog6.getViewModel();
        if (host6 != null) {
            ((MainActivity) host6).playClickSound();
        }
        dialog.dismiss();
    }

    private final void onMarkInfoClose(DialogInterface dialog, int which) {
        MarkInfoDialog dialog7 = (MarkInfoDialog) owner;
        ActivityRef host7 = dialog7.getViewModel();
        if (host7 != null) {
            ((MainActivity) host7).playClickSound();
        }
        dialog.dismiss();
    }
}
