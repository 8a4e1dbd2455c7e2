package insetsimpl;

import android.view.Window;

import insets.InsetsController;
import keyboard.KeyboardController;

/** Hand-on, not a stand-in: WindowInsetsControllerCompat.Impl20 under the decompiled name. */
public final class LegacyInsetsController extends InsetsController {
    public LegacyInsetsController(Window window, KeyboardController keyboardController) {
        super(window);
    }
}
