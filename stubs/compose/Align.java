// Stand-in for Compose's alignment values (no Compose artifact serves the renamed names): a name,
// recorded only. One type behind every renamed alignment name.
package compose;

public final class Align implements ui.Alignment, e0.c_2, e0.e_2, e0.f_2, e0.h_2 {
    public final String name;

    public Align(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
