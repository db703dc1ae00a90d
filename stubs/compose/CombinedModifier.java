// Stand-in for Compose's CombinedModifier (no Compose artifact serves the renamed names).
package compose;

public final class CombinedModifier implements ui.Modifier {
    public final Object outer;
    public final Object inner;

    public CombinedModifier(Object outer, Object inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public String toString() {
        return outer + ".then(" + inner + ")";
    }
}
