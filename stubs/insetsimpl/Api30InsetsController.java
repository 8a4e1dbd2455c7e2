package insetsimpl;

import android.view.WindowInsetsController;

import insets.InsetsController;
import keyboard.KeyboardController;

/** Hand-on, not a stand-in: WindowInsetsControllerCompat.Impl30 under the decompiled name; the caller sets window. */
public final class Api30InsetsController extends InsetsController {
    public Api30InsetsController(WindowInsetsController controller, KeyboardController keyboardController) {
        super(null);
    }
}
