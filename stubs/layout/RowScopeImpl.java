// Stand-in for Compose's RowScopeInstance under a renamed name: weight(w) = LayoutWeightElement.
package layout;

public class RowScopeImpl implements compose.Singletons.RowScopeHolder {
    public ui.Modifier weight(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }

    /** weight on a modifier (B.a0_2.b / RowScope.weight(modifier, w)). */
    public ui.Modifier b(float weight) {
        return weight(weight);
    }
}
