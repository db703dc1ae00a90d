// Stand-in for Compose's clickable modifier element (no Compose artifact serves the renamed
// names): keeps the click handler so the tree can click the node.
package compose;

public final class ClickableElement extends NamedElement {
    public final boolean enabled;
    public final Object onClick;

    public ClickableElement(boolean enabled, Object onClick) {
        super("clickable", enabled);
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
