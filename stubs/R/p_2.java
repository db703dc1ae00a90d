// Stand-in for Compose's Composer under its obfuscated name: the same object as
// runtime.ComposerImpl (it extends it), so casts to either succeed.
package R;

public class p_2 extends compose.GroupComposer {
    public p_2(compose.Composition composition) {
        super(composition);
    }
}
