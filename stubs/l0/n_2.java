// Stand-in for Compose's BlendModeColorFilter helper (API 29+) under the obfuscated name:
// a.a(color, blendMode) makes the android BlendModeColorFilter.
package l0;

public final class n_2 {
    public static final n_2 a = new n_2();

    public android.graphics.ColorFilter a(long color, int blendMode) {
        return new android.graphics.BlendModeColorFilter(app.canvas.J_2.A(color), blendMode(blendMode));
    }

    static android.graphics.BlendMode blendMode(int mode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : android.graphics.BlendMode.SRC_OVER;
    }
}
