package keyboard;

import android.view.View;

/** Hand-on, not a stand-in: androidx.core's SoftwareKeyboardControllerCompat under the decompiled name; it only keeps the view. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
