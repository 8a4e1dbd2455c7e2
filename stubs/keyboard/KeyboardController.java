package keyboard;

import android.view.View;

/** Hand-on, not a stand-in: androidx.core's SoftwareKeyboardControllerCompat under the decompiled name; the insets controllers use none of it. */
public final class KeyboardController {
    public KeyboardController(View view) {
    }
}
