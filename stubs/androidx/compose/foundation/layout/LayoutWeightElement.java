// Stand-in for Compose's LayoutWeightElement (recorded only).
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends compose.NamedElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
