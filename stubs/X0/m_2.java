// Stand-in for Compose's TextIndent under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public class m_2 {
    public static final m_2 c = new m_2();
}
