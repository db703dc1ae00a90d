// Stand-in for Compose's ColorKt/graphics helpers under the obfuscated name: d/c = Color(argb)
// (long/int), A = toArgb, D = the android PorterDuff mode of a blend mode, a = RectangleShape,
// f = ImageBitmap(width, height, config), a(bitmap) = Canvas(bitmap).
package app.canvas;

import android.graphics.PorterDuff;

/**
 * f ignores its config argument and always makes an ARGB_8888 bitmap, where Compose maps each
 * config to its own. A takes the top 32 bits with no color-space conversion, which Compose's
 * toArgb does for non-sRGB colors.
 */
public final class J_2 {
    private J_2() {}

    public static final W3.b_2 a = new RectangleShape();

    /** RectangleShape. */
    static final class RectangleShape implements W3.b_2 {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    }

    /** ImageBitmap(width, height, config): config 1 = ARGB_8888. */
    public static l0.g_2 f(int width, int height, int config) {
        return new l0.g_2(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
    }

    /** Canvas(imageBitmap). */
    public static l0.c_2 a(l0.g_2 bitmap) {
        l0.c_2 canvas = new l0.c_2();
        canvas.canvas = new android.graphics.Canvas(bitmap.a);
        return canvas;
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long c(int argb) {
        return d(argb & 0xFFFFFFFFL);
    }

    public static int A(long color) {
        return (int) (color >>> 32);
    }

    public static PorterDuff.Mode D(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
