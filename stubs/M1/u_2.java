// Stand-in for RecyclerView's ViewBoundsCheck callback (M1.u_2): a orientation, b layout manager.
package M1;

public class u_2 {
    // 0 horizontal, any other value vertical
    public final int a;
    public final v_2 b;

    public u_2(int orientation, v_2 layoutManager) {
        this.a = orientation;
        this.b = layoutManager;
    }
}
