// Stand-in for Compose's ProvidableCompositionLocal under its obfuscated name: a key with a default
// made by its factory (a function of no arguments) when nothing provides a value.
package R;

public class x_2 {
    public final Object defaultFactory;
    private Object defaultValue;
    private boolean made;

    public x_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object defaultValue() {
        if (!made) {
            defaultValue = compose.Fns.call0(defaultFactory);
            made = true;
        }
        return defaultValue;
    }
}
