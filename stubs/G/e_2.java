// Stand-in for Compose's RoundedCornerShapeKt under the obfuscated name: a(radius) = RoundedCornerShape.
package G;

public final class e_2 {
    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
