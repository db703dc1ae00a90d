// Stand-in for Compose's CanvasDrawScope.DrawParams (n0.a_2): density, direction, canvas, size.
package n0;

public class a_2 {
    public Y0.b_2 a;
    public Y0.k_2 b;
    public l0.q_2 c;
    // packed size
    public long d;
}
