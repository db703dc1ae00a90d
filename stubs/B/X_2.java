// Stand-in for Compose's RowKt under the obfuscated name: a = rowMeasurePolicy.
package B;

public final class X_2 {
    public static Z_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new Z_2(arrangement, alignment);
    }
}
