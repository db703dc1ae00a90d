// Stand-in for Compose's TextRange packing under a renamed name: start in the high 32 bits, end in
// the low 32 bits of a long.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static long textRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
