// Stand-in for Compose's empty Modifier (no Compose artifact serves the renamed names): the one
// real type behind Modifier.Companion under its renamed names.
package compose;

public class EmptyModifierBase implements ui.Modifier {
    @Override
    public String toString() {
        return "Modifier";
    }
}
