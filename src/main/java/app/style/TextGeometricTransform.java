/*
 * Immutable pair of scaleX and skewX with value equality; Default has scaleX 1 and skewX 0.
 */
package app.style;

import app.hashing.HashCombiner;

public final class TextGeometricTransform {
    public static final TextGeometricTransform Default;
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendFloatAndClose(
                new StringBuilder("TextGeometricTransform(scaleX=").append(scaleX).append(", skewX="),
                skewX,
                ')');
    }

    @Override
    public final int hashCode() {
        // Combines the two float hashes as 31 * hash(scaleX) + hash(skewX); for Default that is 31
        // * Float.hashCode(1.0F) + 0.
        int result = Float.hashCode(scaleX);
        result = 31 * result + Float.hashCode(skewX);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextGeometricTransform)) {
            return false;
        } else {
            TextGeometricTransform other = (TextGeometricTransform) o;
            // Primitive == is used, so two distinct instances with a NaN field never compare
            // equal, while 0.0 and -0.0 do.
            if (scaleX != other.scaleX) {
                return false;
            }
            return skewX == other.skewX;
        }
    }

    static {
        Default = new TextGeometricTransform(1.0F, 0.0F);
    }
}
