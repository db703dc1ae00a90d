// Stand-in for Compose's Spacer/Box(modifier) under the obfuscated name: b records a leaf Box.
package B;

public final class c_2 {
    public static void b(runtime.ComposerImpl composer, e0.p_2 modifier) {
        compose.Material.leaf(composer, "Box", modifier);
    }
}
