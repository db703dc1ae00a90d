// Stand-in for emoji2's TypefaceEmojiSpan under its obfuscated name: the span set over an emoji,
// holding its metadata.
package A1;

public final class D_2 {
    public final C_2 metadata;

    public D_2(C_2 metadata) {
        this.metadata = metadata;
    }
}
