// Stand-in for Compose's focusRequester modifier under the obfuscated name.
package androidx.compose.ui.focus;

import compose.Modifiers;

public final class a_2 {
    private a_2() {}

    public static ui.Modifier a(e0.p_2 modifier, focus.RefreshState requester) {
        return Modifiers.chain(modifier, "focusRequester", requester);
    }
}
