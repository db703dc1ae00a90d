// Stand-in for a Compose modifier element (no Compose artifact serves the renamed names): its name
// and arguments, recorded only.
package compose;

import java.util.Arrays;

public class NamedElement implements ui.Modifier {
    public final String name;
    public final Object[] args;

    public NamedElement(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}
