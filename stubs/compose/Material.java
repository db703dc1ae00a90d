// Stand-in for the Material composables (no Compose artifact serves the renamed names): each call
// records one node under the current one; no measuring or drawing.
package compose;

public final class Material {
    private Material() {}

    static runtime.ComposerImpl c(Object composer) {
        return (runtime.ComposerImpl) composer;
    }

    public static UiNode text(Object composer, String text, Object modifier) {
        UiNode n = new UiNode("Text", text);
        n.modifier = modifier;
        return c(composer).emit(n);
    }

    public static UiNode leaf(Object composer, String kind, Object modifier) {
        UiNode n = new UiNode(kind);
        n.modifier = modifier;
        return c(composer).emit(n);
    }

    /** A text field showing value; typing calls onValueChange with valueFactory(typed text). */
    public static UiNode field(Object composer, String value, Object onValueChange, Object valueFactory, Object modifier, String label) {
        UiNode n = new UiNode("TextField", value);
        n.onValueChange = onValueChange;
        n.valueFactory = valueFactory;
        n.modifier = modifier;
        n.label = label;
        return c(composer).emit(n);
    }

    public static UiNode toggle(Object composer, String kind, boolean checked, Object onCheckedChange, Object modifier) {
        UiNode n = new UiNode(kind);
        n.checked = checked;
        n.onCheckedChange = onCheckedChange;
        n.modifier = modifier;
        return c(composer).emit(n);
    }
}
