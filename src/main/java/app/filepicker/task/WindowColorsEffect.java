package app.filepicker.task;

import R.E_2;

import android.view.Window;

public final class WindowColorsEffect implements E_2 {
    public final Window statusBarWindow;
    public final Window navigationBarWindow;
    public final q3.t_2 statusBarColor;
    public final q3.t_2 navigationBarColor;

    public WindowColorsEffect(Window statusBarWindow, Window navigationBarWindow,
                              q3.t_2 statusBarColor, q3.t_2 navigationBarColor) {
        this.statusBarWindow = statusBarWindow;
        this.navigationBarWindow = navigationBarWindow;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }

    @Override
    public final void a() {
        // Nothing is set unless both windows are non-null. Both colours are then applied through
        // statusBarWindow.
        if (statusBarWindow != null && navigationBarWindow != null) {
            statusBarWindow.setStatusBarColor(statusBarColor.d);
            statusBarWindow.setNavigationBarColor(navigationBarColor.d);
        }
    }
}
