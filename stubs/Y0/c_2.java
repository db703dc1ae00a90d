// Stand-in for Compose's DensityImpl(density, fontScale) under the obfuscated name.
package Y0;

public class c_2 extends b_2 {
    public final float density;
    public final float fontScale;

    public c_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float b() {
        return density;
    }
}
