// Stand-in for Compose's BoxScopeInstance under the obfuscated name: a(modifier, alignment) = align.
package androidx.compose.foundation.layout;

import compose.Modifiers;

public final class a_2 {
    public static final a_2 a = new a_2();

    public ui.Modifier a(e0.p_2 modifier, Object alignment) {
        return Modifiers.chain(modifier, "align", alignment);
    }
}
