// Stand-in for LocalOnBackPressedDispatcherOwner under its obfuscated name: a composition local of
// an OnBackPressedDispatcherOwner, null unless provided (the lookup then goes to the view tree and
// the context).
package c;

import kotlin.jvm.functions.Function0;

public final class g_2 {
    public static final R.x_2 a = new R.x_2((Function0) () -> null);

    private g_2() {
    }
}
