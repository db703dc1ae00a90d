// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags (M1.O_2): a flags, b/c parent start/end,
// d/e child start/end; a() tests the flags.
package M1;

public class O_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    // 1 when x > y, 2 when equal, 4 when x < y.
    private static int compare(int x, int y) {
        return x > y ? 1 : (x == y ? 2 : 4);
    }

    // True when every nibble of a that is set accepts the matching comparison of the child's
    // start/end (d, e) against the parent's start/end (b, c).
    public boolean a() {
        if ((a & 0x7) != 0 && (a & compare(d, b)) == 0) return false;
        if ((a & 0x70) != 0 && (a & (compare(d, c) << 4)) == 0) return false;
        if ((a & 0x700) != 0 && (a & (compare(e, b) << 8)) == 0) return false;
        if ((a & 0x7000) != 0 && (a & (compare(e, c) << 12)) == 0) return false;
        return true;
    }
}
