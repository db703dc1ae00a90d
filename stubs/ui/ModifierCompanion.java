// Stand-in for Compose's Modifier.Companion (the empty modifier) under its renamed name.
package ui;

public class ModifierCompanion extends compose.EmptyModifierBase {
    public static final ModifierCompanion INSTANCE = new e0.m_2();
}
