// Stand-in for androidx.core.view.WindowInsetsControllerCompat (its pre-API-30 implementation) under
// a renamed name: a handle on the real controller of the window's decor view.
package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class BarAppearanceController {
    public final WindowInsetsControllerCompat controller;

    public BarAppearanceController(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** true: dark status bar icons for a light background. */
    public final void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
