// Stand-in for Compose's FontWeight (R0.k_2): f Normal (400), h SemiBold (600).
package R0;

public class k_2 {
    public static final k_2 f = new k_2(400);
    public static final k_2 h = new k_2(600);

    public final int a;

    public k_2(int weight) {
        // Unlike Compose, accepts weights outside 1..1000 without throwing.
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
