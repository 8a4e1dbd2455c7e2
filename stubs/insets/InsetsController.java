package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Hand-on, not a stand-in: androidx.core's WindowInsetsControllerCompat implementation (Impl)
 * under the decompiled name, handing on to WindowInsetsControllerCompat for the window.
 */
public abstract class InsetsController {
    public Window window;

    protected InsetsController(Window window) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
