// Stand-in for Material3 TextKt under the obfuscated name: b = Text(String), c = Text(AnnotatedString);
// recorded as Text nodes.
package O;

public final class D0_2 {
    private D0_2() {}

    public static void b(String text, e0.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Object style, Object composer, int changed, int changed1, int defaults) {
        // Records only the text and modifier; every style and layout argument is ignored, unlike
        // Material3 Text.
        compose.Material.text(composer, text, modifier);
    }

    public static void c(Object text, e0.p_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
                         Object style, Object composer, int changed) {
        compose.Material.text(composer, text == null ? null : text.toString(), modifier);
    }
}
