/*
 * Handles both buttons of MessageDialogFragment. Index 0, given to the positive button, calls the
 * owner's callback onConfirm. Any other index, such as the 1 given to the negative button, calls
 * onCancel. Each path first plays the click sound through the owner's view model when one exists,
 * and skips the callback when it is null.
 */
package app.settings2;

import app.crossword.ActivityRef;

import android.content.DialogInterface;

import com.velnetra.ttsid.main.MainActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final MessageDialogFragment owner;

    public ConfirmClickListener(MessageDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                ConfirmCallback callback = this.owner.callback;
                if (callback != null) callback.onConfirm();
                break;
            }
            default: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                ConfirmCallback callback = this.owner.callback;
                if (callback != null) callback.onCancel();
                break;
            }
        }
    }
}
