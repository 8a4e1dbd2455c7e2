/*
 * Handles clicks on two keyboard controls that forward to the game screen. A handler built with
 * mode 0 refreshes the main screen through the fragment's view model and then opens the menu
 * dialog with false. A handler with any other mode deletes a letter. Nothing happens when the
 * owner keyboard has no listener.
 */
package app.keyboard;

import android.view.View;

import app.fonts.GameFragment;
import kotlin.jvm.internal.Intrinsics;


public final class ClickHandler implements android.view.View.OnClickListener {
    public final int mode;
    public final BaseKeyboardView owner;

    public ClickHandler(BaseKeyboardView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BaseKeyboardView baseKeyboardView = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseKeyboardView, "this$0");
                KeyListener keyListener = baseKeyboardView.listener;
                if (keyListener != null) {
                    // The listener is cast straight to GameFragment, so a listener of any other
                    // class makes the click throw ClassCastException.
                    GameFragment gameFragment = (GameFragment) keyListener;
                    // The click sound plays before the menu dialog is shown.
                    gameFragment.getViewModel().refreshMainScreen();
                    gameFragment.showMenuDialog(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseKeyboardView, "this$0");
                KeyListener keyListener2 = baseKeyboardView.listener;
                if (keyListener2 != null) {
                    ((GameFragment) keyListener2).deleteLetter();
                    return;
                }
                return;
        }
    }
}
