// Stand-in for androidx.core.view.WindowCompat under a renamed name (its constructor is private, so
// this hands on to it).
package window;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowFitting {
    private WindowFitting() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
