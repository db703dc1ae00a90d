// Stand-in for Compose's RowScopeInstance under the obfuscated name; the same object as
// layout.RowScopeImpl.INSTANCE.
package B;

public final class a0_2 extends layout.RowScopeImpl {
    public static final a0_2 a = (a0_2) layout.RowScopeImpl.INSTANCE;
}
