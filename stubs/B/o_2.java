// Stand-in for Compose's BoxKt under the obfuscated name: e = maybeCachedBoxMeasurePolicy.
package B;

public final class o_2 {
    public static compose.Policy e(Object alignment, boolean propagateMinConstraints) {
        return (compose.Policy) layout.BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
