// Stand-in for Compose foundation modifiers under the obfuscated name: a = background(color, shape),
// d = clickable(enabled, label, onClick, defaults mask). Recorded only; clickable keeps its handler.
package androidx.compose.foundation;

import compose.ClickableElement;
import compose.Modifiers;

public final class a_2 {
    private a_2() {}

    public static ui.Modifier a(e0.p_2 modifier, long color, Object shape) {
        return Modifiers.chain(modifier, "background", Long.toHexString(color), shape);
    }

    public static ui.Modifier d(e0.p_2 modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        if ((defaults & 1) != 0) enabled = true;
        return Modifiers.then(modifier, new ClickableElement(enabled, onClick));
    }
}
