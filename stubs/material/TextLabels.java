// Stand-in for Material3 Text(String) under a renamed name; recorded as a Text node.
package material;

public final class TextLabels {
    // Same as O.D0_2.b.
    public static void Text(String text, e0.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, Object composer, int changed, int changed1, int defaults) {
        compose.Material.text(composer, text, modifier);
    }
}
