// Stand-in for Compose's platform locale cache holder (T0.c_2).
package T0;

public final class c_2 {
    private c_2() {}

    // The cache of the last platform list (e) and its conversion (f), guarded by g.
    public static final A1.u_2 a = new A1.u_2();
}
