// Stand-in for Compose's ContentDrawScope (i0.c_2): d the draw scope.
package i0;

public class c_2 extends Y0.b_2 {
    // the draw scope this one wraps
    public final n0.b_2 d;

    public c_2(n0.b_2 drawScope) {
        this.d = drawScope;
    }
}
