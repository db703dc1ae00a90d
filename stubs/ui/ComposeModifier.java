// Stand-in for Compose's materializeModifier under a renamed name: the modifier as given.
package ui;

public final class ComposeModifier {
    public static Modifier materializeModifier(Object composer, e0.p_2 modifier) {
        return modifier == null ? ModifierCompanion.INSTANCE : (Modifier) modifier;
    }
}
