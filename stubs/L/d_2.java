// Stand-in for the restart block of InstallerUtilsKt.alignedRow (L.d_2).
package L;

import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2 {
    public final k_2 modifier;
    public final boolean isVertical;
    public final X0.f_2 layoutDirection;
    public final boolean reversed;
    public final long spacing;
    public final e0.p_2 alignment;
    public final int changed;

    public d_2(k_2 modifier, boolean isVertical, X0.f_2 layoutDirection, boolean reversed, long spacing, e0.p_2 alignment, int changed) {
        this.modifier = modifier;
        this.isVertical = isVertical;
        this.layoutDirection = layoutDirection;
        this.reversed = reversed;
        this.spacing = spacing;
        this.alignment = alignment;
        this.changed = changed;
    }

    // Restarts alignedRow with the same arguments.
    @Override
    public Object invoke(Object composer, Object ignored) {
        app.installer2.InstallerUtilsKt.alignedRow(modifier, isVertical, layoutDirection, reversed, spacing, alignment, (R.p_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
