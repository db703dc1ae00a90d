// Stand-in for Compose's spline decay animation spec (w.x_2).
package w;

public class x_2 {
    public final n.o_2 calculator;

    public x_2(n.o_2 calculator) {
        this.calculator = calculator;
    }
}
