// Stand-in for Compose's FillElement (fillMaxWidth/Height/Size), recorded only.
package androidx.compose.foundation.layout;

public final class FillElement extends compose.NamedElement {
    public FillElement(String name, float fraction) {
        super(name, fraction);
    }
}
