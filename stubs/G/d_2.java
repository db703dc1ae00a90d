// Stand-in for Compose's RoundedCornerShape under the obfuscated name (recorded only).
package G;

public final class d_2 implements W3.b_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ")";
    }
}
