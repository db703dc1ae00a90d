// Stand-in for Compose's ComposeUiNode.Companion holder under the obfuscated name; b is read only
// for its class (a null check the decompiler kept).
package D0;

public final class j {
    public static final j b = new j();
}
