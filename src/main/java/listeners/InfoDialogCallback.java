/*
 * Receives the confirm and cancel presses of a ConfirmCallback dialog and does nothing with
 * either; the fragment and kind passed in are not stored.
 */
package listeners;

import app.settings2.ConfirmCallback;
import app.tts.TtsFragment;

/**
 * The buttons of a dialog tagged "INFO" on the puzzle-number page (kind 15): TtsFragment hands it
 * to such a dialog when its state is restored. Nothing in this version shows that dialog; its
 * buttons only close it.
 */
public final class InfoDialogCallback implements ConfirmCallback {
    public InfoDialogCallback(TtsFragment fragment, int kind) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
