// Stand-in for Compose text's selection handle sizes (L.z_2).
package L;

public final class z_2 {
    private z_2() {}

    // handle width and height in dp
    public static final float a = 25.0F;
    public static final float b = 25.0F;
}
