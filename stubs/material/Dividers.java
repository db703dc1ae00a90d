// Stand-in for Material3 HorizontalDivider/VerticalDivider under a renamed name; recorded as nodes.
package material;

public final class Dividers {
    public static void HorizontalDivider(e0.p_2 modifier, float thickness, long color, Object composer, int changed, int defaults) {
        compose.Material.leaf(composer, "HorizontalDivider", modifier);
    }

    public static void VerticalDivider(e0.p_2 modifier, float thickness, long color, Object composer, int changed, int defaults) {
        compose.Material.leaf(composer, "VerticalDivider", modifier);
    }
}
