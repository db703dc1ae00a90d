// Stand-in for Material3 dividers and SwitchDefaults under the obfuscated name: a = HorizontalDivider,
// c = VerticalDivider, d = SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb).
package O;

public final class j0_2 {
    private j0_2() {}

    public static void a(e0.p_2 modifier, float thickness, long color, Object composer, int changed, int defaults) {
        material.Dividers.HorizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void c(e0.p_2 modifier, float thickness, long color, Object composer, int changed, int defaults) {
        material.Dividers.VerticalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static g_2 d(long checkedThumb, long checkedTrack, long uncheckedThumb, Object composer) {
        return new g_2(checkedThumb, checkedTrack, uncheckedThumb);
    }
}
