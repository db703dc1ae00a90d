// Stand-in for Compose's TextForegroundStyle.Unspecified under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public final class j {
    public static final k_2 a = new k_2(16L);
}
