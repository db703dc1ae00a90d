// Stand-in for Compose's PlatformParagraphStyle under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package M0;

public class t_2 {
}
