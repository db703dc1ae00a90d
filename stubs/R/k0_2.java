// Stand-in for Compose's RecomposeScope (ScopeUpdateScope) under its obfuscated name: d holds the
// restart block; the stand-in recomposes the whole content instead of one scope.
package R;

public final class k0_2 {
    public final compose.Composition composition;
    public Object d;

    public k0_2(compose.Composition composition) {
        this.composition = composition;
    }
}
