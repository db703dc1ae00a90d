// Stand-in for Compose's LayoutCoordinates helpers (B0.Y_2): e = local bounds of a layout.
package B0;

public final class Y_2 {
    private Y_2() {}

    // The bounds of the coordinates in their own space: (0, 0) to their size.
    public static k0.d_2 e(r_2 coordinates) {
        long size = coordinates.b();
        return new k0.d_2(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
    }
}
