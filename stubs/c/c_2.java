// Stand-in for the restart block of InstallerUtilsKt.handleBackPress (BackHandler): recomposing runs
// it again with the same enabled flag and action and the caller's changed flags, marked forced.
package c;

import app.installer2.InstallerUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    public final boolean enabled;
    public final Function0 action;
    public final int changed;

    public c_2(boolean enabled, Function0 action, int changed) {
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        InstallerUtilsKt.handleBackPress(enabled, action, (R.p_2) composer, R.d_2.V(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
