// Stand-in for BackHandler's enabled-state effect under the obfuscated name (kind 1): keeps the
// callback's enabled flag at the composable's enabled parameter.
package O;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    public final int kind;
    public final androidx.activity.OnBackPressedCallback callback;
    public final boolean enabled;

    public h_2(int kind, androidx.activity.OnBackPressedCallback callback, boolean enabled) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
