// Stand-in for Compose's LocalTextSelectionColors under a renamed name.
package selection;

public final class SelectionLocals {
    public static final R.x_2 localSelectionColors = new R.J0_2((kotlin.jvm.functions.Function0<Object>) () -> new SelectionColors(16L, 16L));
}
