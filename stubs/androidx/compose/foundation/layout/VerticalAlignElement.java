// Stand-in for Compose's VerticalAlignElement (align(CenterVertically) in a row), recorded only.
package androidx.compose.foundation.layout;

public final class VerticalAlignElement extends compose.NamedElement {
    public VerticalAlignElement() {
        super("alignCenterVertically");
    }
}
