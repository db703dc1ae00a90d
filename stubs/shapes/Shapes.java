// Stand-in for Compose's RoundedCornerShape factory under a renamed name (recorded only).
package shapes;

public final class Shapes {
    public static Object roundedCorner(int radius) {
        return G.e_2.a(radius);
    }
}
