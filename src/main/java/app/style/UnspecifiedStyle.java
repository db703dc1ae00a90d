/*
 * Singleton foreground style with no brush, a NaN alpha and LayerDefaults.INIT_MARKER as its
 * colour. A NaN alpha fails every <, > and == comparison, so Float.isNaN is the way to detect it.
 */
package app.style;

import app.canvas.LayerDefaults;

/**
 * 指定されていない前景スタイル。
 */
public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE;

    @Override
    public final app.canvas.J_2 getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        return LayerDefaults.INIT_MARKER;
    }

    static {
        INSTANCE = new UnspecifiedStyle();
    }
}
