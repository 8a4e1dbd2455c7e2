/*
 * Runnable that closes one of the keyboard's two key popups: mode 0 acts on textPopup and
 * popupWindow, and any other mode acts on textPopup2 and popupWindow2. It blanks the popup text
 * first and then dismisses the window only if it is showing, so running it again on a closed popup
 * does nothing beyond clearing the text. If the matching field was never set, it throws the
 * uninitialized-property exception instead.
 */
package app.keyboard;

import android.widget.PopupWindow;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;


public final class PopupDismisser implements Runnable {
    public final int mode;
    public final BaseKeyboardView owner;

    public PopupDismisser(BaseKeyboardView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        BaseKeyboardView baseKeyboardView = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseKeyboardView, "this$0");
                TextView textView = baseKeyboardView.textPopup;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textPopup");
                    throw null;
                }
                // The text is cleared even when the window is already closed, so old text never
                // stays in the view.
                textView.setText("");
                PopupWindow popupWindow = baseKeyboardView.popupWindow;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                } else if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(baseKeyboardView, "this$0");
                TextView textView2 = baseKeyboardView.textPopup2;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textPopup2");
                    throw null;
                }
                textView2.setText("");
                PopupWindow popupWindow2 = baseKeyboardView.popupWindow2;
                if (popupWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow2");
                    throw null;
                } else if (popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                    return;
                } else {
                    return;
                }
        }
    }
}
