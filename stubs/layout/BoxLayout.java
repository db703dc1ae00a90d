// Stand-in for Compose's maybeCachedBoxMeasurePolicy (BoxKt) under a renamed name.
package layout;

public final class BoxLayout {
    public static uilayout.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new compose.Policy("Box", alignment, propagateMinConstraints);
    }
}
