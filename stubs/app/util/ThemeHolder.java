// The bridge's colour callback (an R8-merged lambda; kind 1 is the one built): invoke(colors) hands
// the page's colours on to onColors.
package app.util;

public final class ThemeHolder implements p3.c_2 {
    public final p3.c_2 onColors;
    public final int kind;

    public ThemeHolder(p3.c_2 onColors, int kind) {
        this.onColors = onColors;
        this.kind = kind;
    }

    @Override
    public Object j(Object colors) {
        onColors.j(colors);
        return kotlin.Unit.INSTANCE;
    }
}
