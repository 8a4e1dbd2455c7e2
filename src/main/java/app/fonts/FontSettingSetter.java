/*
 * Writes one boolean setting, chosen by switchId at construction, from the Boolean passed to
 * invoke into the game fragment's view model. Two of the settings also refresh the on-screen
 * keyboard or the answer preview right away when loadingVisible is set. The lock setting can also
 * change answerLocked.
 */
package app.fonts;

import app.crossword.GameViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * switchId picks the flag the Boolean sets: 0 roundedBox, 1 keyboardHelpLetters, 2 keyboardPopup,
 * any other value lockAnswer.
 */
public final class FontSettingSetter extends Lambda implements Function1 {
    public final GameFragment fragment;
    public final int switchId;

    public FontSettingSetter(GameFragment fragment, int switchId) {
        super(1);
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        Boolean boolValue;
        switch (this.switchId) {
            case 0: {
                boolValue = (Boolean) data;
                GameViewModel viewModel = this.fragment.getViewModel();
                Intrinsics.checkNotNull(boolValue);
                viewModel.roundedBox = boolValue;
                break;
            }
            case 1: {
                GameFragment fragment = this.fragment;
                boolValue = (Boolean) data;
                GameViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNull(boolValue);
                viewModel.keyboardHelpLetters = boolValue;
                // The keyboard is shown again only while loadingVisible is true; otherwise the new
                // value just waits in the view model.
                if (fragment.getViewModel().loadingVisible.get()) {
                    fragment.showKeyboard();
                }
                break;
            }
            case 2: {
                GameFragment fragment = this.fragment;
                boolValue = (Boolean) data;
                GameViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNull(boolValue);
                viewModel.keyboardPopup = boolValue;
                // Likewise, the answer preview is refreshed at once only while loadingVisible is
                // true.
                if (fragment.getViewModel().loadingVisible.get()) {
                    fragment.refreshAnswerPreview();
                }
                break;
            }
            default: {
                GameFragment fragment = this.fragment;
                boolValue = (Boolean) data;
                GameViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNull(boolValue);
                viewModel.lockAnswer = boolValue;
                // On hard level answerLocked is left unchanged; otherwise it follows the switch.
                if (!fragment.isHardLevel()) {
                    GameViewModel hintModel = fragment.getViewModel();
                    boolean enabled = boolValue;
                    hintModel.answerLocked.set(enabled);
                }
                break;
            }
        }

        // Every branch returns Unit, so the result carries no information.
        return Unit.INSTANCE;
    }
}
