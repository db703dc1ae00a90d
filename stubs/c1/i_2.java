// Stand-in for Compose's Popup under the obfuscated name: recorded as a Popup node holding its
// content; dismissing calls onDismissRequest.
package c1;

public final class i_2 {
    private i_2() {}

    public static void a(Object positionProvider, Object onDismissRequest, w_2 properties, Object content, runtime.ComposerImpl composer,
                         int changed, int defaults) {
        compose.UiNode node = new compose.UiNode("Popup");
        node.onDismiss = onDismissRequest;
        composer.emit(node, content);
    }
}
