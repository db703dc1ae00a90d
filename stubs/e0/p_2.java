// Stand-in for Compose's Modifier interface (androidx.compose.ui.Modifier) under its obfuscated
// name; ui.Modifier extends it, so a modifier passes under both. e = then.
package e0;

public interface p_2 {
    default p_2 e(p_2 other) {
        return compose.Modifiers.then(this, other);
    }
}
