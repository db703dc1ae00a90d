// Stand-in for Compose's LayoutCoordinates (B0.r_2): f = localToWindow, b = size.
package B0;

public interface r_2 {
    // Maps a packed local offset (Offset bits) to the window.
    long f(long localOffset);

    // Packed size: width in the high 32 bits, height in the low 32 bits.
    long b();
}
