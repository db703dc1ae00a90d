// Stand-in for Compose's LineHeightStyle under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public class e_2 {
}
