// Stand-in for Compose's Arrangement values under a renamed name (recorded only).
package layout;

public final class Arrangements {
    public static final Object top = B.j.b;
    public static final Object start = B.j.a;
}
