// Stand-in for a group of Compose and program top-level helpers under the obfuscated name:
// F = sp(int) (TextUnit packed as unit bits | float bits), K = TextUnit.isUnspecified,
// a = Dialog(onDismissRequest, properties, content), e = LazyColumn, h = the toolbar title block
// (title over host), B = the ABI a config split names; the cached icon bitmap/canvas/draw scope.
package s3;

public final class a_2 {
    private a_2() {}

    /** Line break default (LineBreak.Simple). */
    public static final int d = 1;
    public static l0.g_2 a_3;
    public static l0.c_2 b;
    public static n0.b_2 c;

    public static long F(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static boolean K(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0;
    }

    /** Dialog: recorded as a Dialog node holding its content; dismiss calls onDismissRequest. */
    public static void a(Object onDismissRequest, Object properties, Object content, runtime.ComposerImpl composer, int changed, int defaults) {
        compose.UiNode node = new compose.UiNode("Dialog");
        node.onDismiss = onDismissRequest;
        composer.emit(node, content);
    }

    public static void e(int changed, int defaults, Object arrangement, Object contentPadding, Object state, runtime.ComposerImpl composer,
                         Object alignment, e0.p_2 modifier, Object content, Object flingBehavior, boolean userScrollEnabled) {
        compose.Lazy.column(composer, modifier, content);
    }

    /** Toolbar title block: the page title over its host, in the given colour. */
    public static void h(Object rowScope, String title, String host, long color, runtime.ComposerImpl composer, int changed) {
        compose.UiNode column = new compose.UiNode("Column");
        composer.emit(column, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            compose.Material.text(c, title, null);
            compose.Material.text(c, host, null);
            return null;
        });
    }

    public static String B(String splitName) {
        return split.AbiSplitMeta.abiOf(splitName);
    }
}
