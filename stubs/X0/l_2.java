// Stand-in for Compose's TextGeometricTransform under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public class l_2 {
    public static final l_2 c = new l_2();
}
