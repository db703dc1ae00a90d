// Stand-in for androidx.compose.ui.graphics.ColorKt (Compose is not on the class path): toArgb.
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {}

    public static int toArgb(long color) {
        return app.canvas.J_2.A(color);
    }
}
