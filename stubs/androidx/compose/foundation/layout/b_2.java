// Stand-in for Compose's PaddingKt under the obfuscated name: e = padding(values), f = padding(all),
// g = padding(horizontal, vertical: defaults mask), h = padding(horizontal, vertical, mask),
// i = padding(start, top, end, bottom, mask), c = a fresh modifier. Recorded only.
package androidx.compose.foundation.layout;

import compose.Modifiers;

public final class b_2 {
    private b_2() {}

    public static ui.Modifier c() {
        return ui.ModifierCompanion.INSTANCE;
    }

    public static ui.Modifier e(e0.p_2 modifier, Object padding) {
        return Modifiers.chain(modifier, "padding", padding);
    }

    public static ui.Modifier f(e0.p_2 modifier, float all) {
        return Modifiers.chain(modifier, "padding", all);
    }

    public static ui.Modifier g(e0.p_2 modifier, float horizontal, int defaults) {
        return Modifiers.chain(modifier, "padding", horizontal, defaults);
    }

    public static ui.Modifier h(e0.p_2 modifier, float horizontal, float vertical, int defaults) {
        return Modifiers.chain(modifier, "padding", horizontal, vertical);
    }

    public static ui.Modifier i(e0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifiers.chain(modifier, "padding", start, top, end, bottom);
    }
}
