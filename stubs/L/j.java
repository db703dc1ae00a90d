// Stand-in for Compose text's handle popup position provider (L.j).
package L;

public class j {
    public final e0.c_2 alignment;
    public final k_2 state;

    public j(e0.c_2 alignment, k_2 state) {
        this.alignment = alignment;
        this.state = state;
    }
}
