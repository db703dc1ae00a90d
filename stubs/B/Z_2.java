// Stand-in for Compose's RowMeasurePolicy under the obfuscated name (layout.RowMeasurePolicy).
package B;

public final class Z_2 extends layout.RowMeasurePolicy {
    public Z_2(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
