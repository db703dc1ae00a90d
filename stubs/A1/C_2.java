// Stand-in for emoji2's TypefaceEmojiRasterizer (an emoji's metadata) under its obfuscated name:
// c holds its cache flags (bit 0x4: drawn by the system, no span needed).
package A1;

public class C_2 {
    public int c;

    public C_2(int flags) {
        this.c = flags;
    }
}
