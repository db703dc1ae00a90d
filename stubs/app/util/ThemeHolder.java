// The bridge's colour callback (an R8-merged lambda; kind 1 is the one built): invoke(colors) hands
// the page's colours on to onColors.
package app.util;

import kotlin.jvm.functions.Function1;

public final class ThemeHolder implements Function1 {
    public final Function1 onColors;
    public final int kind;

    public ThemeHolder(Function1 onColors, int kind) {
        this.onColors = onColors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object colors) {
        onColors.invoke(colors);
        return kotlin.Unit.INSTANCE;
    }
}
