// Stand-in for the restart block of InstallerUtilsKt.coloredContainer under the obfuscated name:
// recomposes the same call with the caller's flags.
package B;

import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2 {
    public final Object modifier;
    public final Object alignment;
    public final Object content;
    public final int changed;
    public final int kind;

    public t_2(Object modifier, Object alignment, Object content, int changed, int kind) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.installer2.InstallerUtilsKt.coloredContainer((L.k_2) modifier, (e0.c_2) alignment, (Z.b_2) content, (R.p_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
