// Stand-in for Compose's fling calculator (n.o_2) for a density.
package n;

public class o_2 {
    public final Y0.b_2 density;

    public o_2(Y0.b_2 density) {
        this.density = density;
    }
}
