// Stand-in for Compose's Modifier interface (androidx.compose.ui.Modifier) under its renamed name;
// every recorded modifier implements it. then = e0.p_2.e.
package ui;

public interface Modifier extends e0.p_2 {
    default Modifier then(e0.p_2 other) {
        return compose.Modifiers.then(this, other);
    }
}
