// Stand-in for Compose's CanvasDrawScope (n0.b_2): d its draw parameters.
package n0;

public class b_2 {
    public final a_2 d = new a_2();

    // The packed size of the current canvas.
    public long e() {
        return d.d;
    }

    public Y0.k_2 getLayoutDirection() {
        return d.b;
    }
}
