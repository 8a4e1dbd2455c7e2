/*
 * One listener class serves every row of the game menu and reaches the game through
 * owner.presenter.fragment. A switch change plays the click sound, picks the apply call for its
 * mode and launches it with the new checked value. A row click plays the sound and opens a dialog
 * on the fragment's activity, whose answer goes back to a listener on the fragment. The sound
 * needs the owner's view model and the rest needs its presenter; each is skipped on its own when
 * null.
 */
package app.settings2;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import com.velnetra.ttsid.R;
import com.velnetra.ttsid.main.MainActivity;

import app.crossword.ActivityRef;
import app.dialogs.DialogFactory;
import app.fonts.ApplyDisplaySuspendKt;
import app.fonts.ApplyHighlightSuspendKt;
import app.fonts.ApplyLayoutSuspendKt;
import app.fonts.ApplyLockSuspendKt;
import app.fonts.ApplyWindowSuspendKt;
import app.fonts.GamePresenter;
import app.fonts.GameFragment;
import app.settings.TtsIcon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Rows of the game menu. Modes 0 to 4 are the switches (sound effects, rounded boxes, help
 * letters, answer boxes, lock answer) and save the new value; 5 opens the font picker and 6 asks
 * to restart the puzzle.
 */
public final class GameMenuListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final GameSettingsFragment owner;

    public GameMenuListener(GameSettingsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ActivityRef activityRef = this.owner.getViewModel();
        if (activityRef != null) ((MainActivity) activityRef).playClickSound();
        GamePresenter presenter = this.owner.presenter;
        if (presenter == null) return;
        GameFragment fragment = presenter.fragment;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block;
        // The mode is fixed when GameSettingsFragment.bindSwitch builds the listener, one per
        // switch.
        switch (this.mode) {
            case 0:
                block = (scope, c) -> ApplyDisplaySuspendKt.applyDisplaySuspend(fragment, checked, c);
                break;
            case 1:
                block = (scope, c) -> ApplyHighlightSuspendKt.applyHighlightSuspend(fragment, checked, c);
                break;
            case 2:
                block = (scope, c) -> ApplyLayoutSuspendKt.applyLayoutSuspend(fragment, checked, c);
                break;
            case 3:
                block = (scope, c) -> ApplyWindowSuspendKt.applyWindowSuspend(fragment, checked, c);
                break;
            // Mode 4, and any mode outside 0 to 3, applies the lock setting.
            default:
                block = (scope, c) -> ApplyLockSuspendKt.applyLockSuspend(fragment, checked, c);
                break;
        }
        // launch returns at once. The apply call runs in the view model's viewModelScope on the
        // main dispatcher, and it is cancelled with that scope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void onClick(View view) {
        ActivityRef activityRef = this.owner.getViewModel();
        if (activityRef != null) ((MainActivity) activityRef).playClickSound();
        GamePresenter presenter = this.owner.presenter;
        if (presenter == null) return;
        GameFragment fragment = presenter.fragment;
        // Only mode 5 opens the font picker; every other mode, not just 6, takes the restart
        // branch.
        if (this.mode == 5) {
            Bundle args = new Bundle();
            // The picker gets the view model's deviceName under "font_selected" and reports back
            // to fragment.fontListener.
            args.putString("font_selected", fragment.getViewModel().deviceName);
            FontDialogFragment dialog = new FontDialogFragment();
            dialog.setArguments(args);
            dialog.presenter = fragment.fontListener;
            dialog.show(fragment.getActivity(), "dialog-font-tag");
        } else {
            // The menu closes; a confirmed restart reloads the board.
            this.owner.dismiss();
            MessageDialogFragment dialog = DialogFactory.createMessageDialog(R.string.menu_restart, TtsIcon.tts_erase, R.string.dialog_restart_message);
            dialog.positiveTextResId = R.string.yes;
            dialog.negativeTextResId = R.string.no;
            // The answer goes to the fragment's clearDataListener, not to this menu, which was
            // dismissed above.
            dialog.callback = fragment.clearDataListener;
            dialog.show(fragment.getActivity(), "dialog-confirm-clear-data-tag");
        }
    }
}
