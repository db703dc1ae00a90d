// Stand-in for Compose's BlendModeColorFilter (a ColorFilter of a colour and blend mode) under the
// obfuscated name, holding the android filter.
package l0;

public final class m_2 {
    public final long color;
    public final int blendMode;
    public final android.graphics.ColorFilter filter;

    public m_2(long color, int blendMode, android.graphics.ColorFilter filter) {
        this.color = color;
        this.blendMode = blendMode;
        this.filter = filter;
    }
}
