package insetsimpl;

import android.view.Window;

import insets.InsetsController;
import keyboard.KeyboardController;

/** Hand-on, not a stand-in: WindowInsetsControllerCompat.Impl26 under the decompiled name. */
public final class Api26InsetsController extends InsetsController {
    public Api26InsetsController(Window window, KeyboardController keyboardController) {
        super(window);
    }
}
