// Stand-in for Compose's Modifier.Companion under a renamed name (the empty modifier).
package app.ui;

public final class EmptyModifier extends compose.EmptyModifierBase {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
