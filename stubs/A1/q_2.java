// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback under its obfuscated name: c handles one
// emoji found in [start, end) with its metadata; a() gives the result.
package A1;

public interface q_2 {
    Object a();

    boolean c(CharSequence text, int start, int end, C_2 metadata);
}
