// Stand-in for Compose's Density under the obfuscated name: b() = density (1 when not given).
package Y0;

public class b_2 {
    public float b() {
        return 1.0F;
    }
}
