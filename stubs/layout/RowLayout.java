// Stand-in for Compose's rowMeasurePolicy (RowKt) under a renamed name.
package layout;

public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new B.Z_2(arrangement, alignment);
    }
}
