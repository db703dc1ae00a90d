// Stand-in for Compose's ParagraphStyle defaults under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package M0;

public final class s_2 {
    /** lineHeight: unspecified */
    public static final long a = 0L;
    /** the default paragraph (text align start) */
    public static final int b = 5;
}
