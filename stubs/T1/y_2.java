// Stand-in for Compose's Image composable (T1.y_2.b): records an Image node; nothing is drawn.
package T1;

public final class y_2 {
    private y_2() {}

    // Image(image, contentDescription, modifier, alignment, composer, changed, defaults): records
    // an Image node named by its content description.
    public static void b(Object image, String contentDescription, e0.p_2 modifier, Object alignment, R.p_2 composer, int changed, int defaults) {
        compose.UiNode node = new compose.UiNode("Image", contentDescription);
        node.modifier = modifier;
        composer.emit(node);
    }
}
