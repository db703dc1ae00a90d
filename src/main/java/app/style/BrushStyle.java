/*
 * Foreground style backed by a brush value and an alpha. getBrush returns the value and getAlpha
 * returns the alpha. getColor returns LayerDefaults.INIT_MARKER, the same colour UnspecifiedStyle
 * reports, so the colour alone does not tell the two apart.
 */
package app.style;

import app.canvas.LayerDefaults;
import app.hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class BrushStyle implements ForegroundStyle {
    public final l0.p_2 value;
    public final float alpha;

    /**
     * コンストラクタ
     */
    public BrushStyle(l0.p_2 value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final app.canvas.J_2 getBrush() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        return LayerDefaults.INIT_MARKER;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BrushStyle)) {
            return false;
        } else {
            BrushStyle other = (BrushStyle) o;
            // Intrinsics.areEqual lets a null value be compared without throwing.
            if (!Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the Float.hashCode used in hashCode.
            return Float.compare(alpha, other.alpha) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int result = value.hashCode();
        result = 31 * result + Float.hashCode(alpha);
        return result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendFloatAndClose(
                new StringBuilder("BrushStyle(value=").append(value).append(", alpha="),
                alpha,
                ')');
    }
}
