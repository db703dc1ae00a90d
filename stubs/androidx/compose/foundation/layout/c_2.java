// Stand-in for Compose's SizeKt under the obfuscated name: a/b/c = fillMaxWidth/Height/Size,
// d = fillMaxWidth(fraction) or height, h = size. Recorded only.
package androidx.compose.foundation.layout;

import compose.Modifiers;

public final class c_2 {
    private c_2() {}

    public static final FillElement a = new FillElement("fillMaxWidth", 1f);
    public static final FillElement b = new FillElement("fillMaxHeight", 1f);
    public static final FillElement c = new FillElement("fillMaxSize", 1f);

    /** heightIn(min, max) with a defaults mask. */
    public static ui.Modifier b(e0.p_2 modifier, float min, float max, int defaults) {
        return Modifiers.chain(modifier, "heightIn", min, max);
    }

    public static ui.Modifier c(e0.p_2 modifier) {
        return Modifiers.then(modifier, c);
    }

    public static ui.Modifier b(e0.p_2 modifier) {
        return Modifiers.then(modifier, b);
    }

    public static ui.Modifier d(e0.p_2 modifier, float value) {
        return Modifiers.chain(modifier, "height", value);
    }

    public static ui.Modifier h(e0.p_2 modifier, float size) {
        return Modifiers.chain(modifier, "size", size);
    }

    public static ui.Modifier i(e0.p_2 modifier, float width, float height) {
        return Modifiers.chain(modifier, "size", width, height);
    }
}
