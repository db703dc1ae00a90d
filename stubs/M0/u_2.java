// Stand-in for Compose's PlatformTextStyle under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package M0;

public class u_2 {
}
