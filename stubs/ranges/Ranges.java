// Stand-in for Compose's TextRange packing under a renamed name: start in the high 32 bits, end in
// the low 32 bits of a long.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static long textRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
