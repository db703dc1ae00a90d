// Stand-in for Compose's ColumnMeasurePolicy under the obfuscated name (layout.ColumnMeasurePolicy).
package B;

public final class x_2 extends layout.ColumnMeasurePolicy {
    public x_2(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
