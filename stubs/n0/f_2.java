// Stand-in for Compose's Fill draw style (n0.f_2.b).
package n0;

public final class f_2 {
    private f_2() {}

    // Fill
    public static final c_2 b = new c_2();
}
