// Stand-in for Compose's StaticProvidableCompositionLocal under its obfuscated name.
package R;

public final class J0_2 extends x_2 {
    public J0_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
