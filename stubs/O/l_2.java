// Stand-in for Material3 Switch under the obfuscated name: recorded as a Switch node; toggling calls
// onCheckedChange with the new value (when enabled).
package O;

public final class l_2 {
    private l_2() {}

    public static void a(boolean checked, Object onCheckedChange, e0.p_2 modifier, boolean enabled, g_2 colors, Object composer,
                         int changed, int defaults) {
        compose.Material.toggle(composer, "Switch", checked, enabled ? onCheckedChange : null, modifier);
    }
}
