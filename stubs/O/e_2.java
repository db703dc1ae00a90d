// Stand-in for Material3 DropdownMenu (a) and DropdownMenuItem (b) under the obfuscated name: the menu
// is recorded (with its items) only while expanded; an item is a clickable node holding its text.
package O;

public final class e_2 {
    private e_2() {}

    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long containerColor, Object offset,
                         Object tonalElevation, Object scrollState, long shadowColor, float elevation, float shadowElevation,
                         Object content, runtime.ComposerImpl composer, int changed) {
        if (!expanded) return;
        compose.UiNode node = new compose.UiNode("DropdownMenu");
        node.onDismiss = onDismissRequest;
        node.modifier = modifier;
        composer.emit(node, content == null ? null : (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) ->
                compose.Fns.call3(content, null, c, ch));
    }

    public static void b(Object text, Object onClick, Object modifier, boolean enabledDefault, Object leadingIcon, Object trailingIcon,
                         runtime.ComposerImpl composer, int changed) {
        compose.UiNode node = new compose.UiNode("DropdownMenuItem");
        node.onClick = onClick;
        node.modifier = modifier;
        composer.emit(node, text);
    }
}
