// Stand-in for okio's hex digit table under its obfuscated name: a[n] is the lowercase hex digit
// of nibble n.
package X3;

public final class b_2 {
    public static final char[] a = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private b_2() {
    }
}
