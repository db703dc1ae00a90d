// Stand-in for Compose's Modifier.Companion (the empty modifier) under its renamed name; INSTANCE is
// the same object as e0.m_2.a (both held in compose.Singletons).
package ui;

public class ModifierCompanion extends compose.EmptyModifierBase implements compose.Singletons.ModifierCompanionHolder {
}
