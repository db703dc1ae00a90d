/*
 * Foreground style holding a single packed colour long. getColor returns it, getAlpha derives the
 * alpha from it through LayerDefaults.alphaOf, and getBrush is always null.
 */
package app.style;

import app.canvas.LayerDefaults;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    /**
     * コンストラクタ
     */
    public ColorStyle(long value) {
        this.value = value;
        // The value 16L is rejected with IllegalArgumentException, and the message points callers
        // to the unspecified foreground style.
        if (value == 16L) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return LayerDefaults.alphaOf(value);
    }

    @Override
    public final app.canvas.J_2 getBrush() {
        return null;
    }

    @Override
    public final long getColor() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ColorStyle)) {
            return false;
        } else {
            ColorStyle other = (ColorStyle) o;
            // Equality uses LayerDefaults.colorEquals on the two longs, while toString formats the
            // value with LayerDefaults.colorToString.
            if (!LayerDefaults.colorEquals(value, other.value)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + LayerDefaults.colorToString(value) + ")";
    }
}
