// Stand-in for Material3 progress indicators under the obfuscated name: a = CircularProgressIndicator,
// b = LinearProgressIndicator (indeterminate); recorded as nodes, b with its colour and track colour
// as a "colors" element of its modifier (as background records its colour).
package O;

public final class h0_2 {
    private h0_2() {}

    public static void a(e0.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed) {
        compose.Material.leaf(composer, "CircularProgressIndicator", modifier);
    }

    public static void b(e0.p_2 modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed, int defaults) {
        compose.Material.leaf(composer, "LinearProgressIndicator", compose.Modifiers.chain(modifier, "colors", Long.toHexString(color), Long.toHexString(trackColor)));
    }
}
