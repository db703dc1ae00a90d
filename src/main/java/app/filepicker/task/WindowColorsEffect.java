/*
 * Applies two colors from shared IntRef holders to an Android Window when a() is called. The
 * IntRefs are read at that moment, so values written into them after construction are the ones
 * used.
 */
package app.filepicker.task;

import R.E_2;

import android.view.Window;

public final class WindowColorsEffect implements E_2 {
    public final Window statusBarWindow;
    public final Window navigationBarWindow;
    public final kotlin.jvm.internal.Ref.IntRef statusBarColor;
    public final kotlin.jvm.internal.Ref.IntRef navigationBarColor;

    public WindowColorsEffect(Window statusBarWindow, Window navigationBarWindow,
                              kotlin.jvm.internal.Ref.IntRef statusBarColor, kotlin.jvm.internal.Ref.IntRef navigationBarColor) {
        this.statusBarWindow = statusBarWindow;
        this.navigationBarWindow = navigationBarWindow;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }

    @Override
    public final void a() {
        // Nothing is set unless both window references are non-null.
        if (statusBarWindow != null && navigationBarWindow != null) {
            statusBarWindow.setStatusBarColor(statusBarColor.element);
            statusBarWindow.setNavigationBarColor(navigationBarColor.element);
        }
    }
}
