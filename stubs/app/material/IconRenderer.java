// Stand-in for Material3 Icon(ImageVector) under a renamed name: recorded as an Icon node with its
// content description.
package app.material;

public final class IconRenderer {
    private IconRenderer() {}

    public static void render(app.vector.VectorIcon icon, String contentDescription, e0.p_2 modifier, long tint, Object composer,
                              int changed, int defaults) {
        compose.UiNode node = compose.Material.leaf(composer, "Icon", modifier);
        node.text = contentDescription;
    }
}
