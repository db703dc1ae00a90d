// Stand-in for Compose's window-insets padding element under the obfuscated name (recorded only).
package B;

public final class m0_2 extends compose.NamedElement {
    public m0_2(int sides, int kind) {
        super("windowInsetsPadding", sides, kind);
    }
}
