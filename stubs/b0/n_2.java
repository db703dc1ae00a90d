// Stand-in for a Compose foundation scoped function (b0.n_2): b applies it in a scope.
package b0;

public interface n_2 {
    Object b(b_2 scope, Object value);
}
