// Stand-in for Compose's TextAlign under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public final class g_2 {
    /** equals of two packed values */
    public static boolean a(int a, int b) {
        return a == b;
    }
}
