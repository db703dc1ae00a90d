// Stand-in for Compose ui helpers under the obfuscated name: d = materializeModifier, b = a
// modifier then an element (composed), a/b fields = the two handle alignments (recorded names).
package e0;

public final class a_2 {
    private a_2() {}

    public static final compose.Align a = new compose.Align("HandleStart");
    public static final compose.Align b = new compose.Align("HandleEnd");

    public static ui.Modifier d(Object composer, p_2 modifier) {
        return ui.ComposeModifier.materializeModifier(composer, modifier);
    }

    public static ui.Modifier b(p_2 modifier, Object element) {
        return element instanceof p_2 ? compose.Modifiers.then(modifier, element) : compose.Modifiers.chain(modifier, "composed", element);
    }
}
