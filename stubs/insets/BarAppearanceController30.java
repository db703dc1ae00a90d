// Stand-in for WindowInsetsControllerCompat's API 30 implementation under a renamed name: the same
// real controller (it picks its implementation by API level itself).
package insets;

import android.view.Window;

public final class BarAppearanceController30 extends BarAppearanceController {
    public BarAppearanceController30(Window window) {
        super(window);
    }
}
