// Stand-in for Compose's RowScopeInstance under the obfuscated name; the same object as
// layout.RowScopeImpl.INSTANCE (both held in compose.Singletons).
package B;

public final class a0_2 extends layout.RowScopeImpl {
}
