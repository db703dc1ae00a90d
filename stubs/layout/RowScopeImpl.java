// Stand-in for Compose's RowScopeInstance under a renamed name: weight(w) = LayoutWeightElement.
package layout;

public class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new B.a0_2();

    public ui.Modifier weight(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }

    /** weight on a modifier (B.a0_2.b / RowScope.weight(modifier, w)). */
    public ui.Modifier b(float weight) {
        return weight(weight);
    }
}
