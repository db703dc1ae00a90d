// Stand-in for Compose's columnMeasurePolicy (ColumnKt) under a renamed name.
package layout;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new B.x_2(arrangement, alignment);
    }
}
