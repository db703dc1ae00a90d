// Stand-in for the restart block of InstallerUtilsKt.clickableSurface (L.f_2).
package L;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    public final e0.p_2 modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    public f_2(e0.p_2 modifier, Function0 onClick, boolean enabled, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    // Restarts clickableSurface with the same arguments.
    @Override
    public Object invoke(Object composer, Object ignored) {
        app.installer2.InstallerUtilsKt.clickableSurface(modifier, onClick, enabled, (R.p_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
