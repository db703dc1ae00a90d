// Stand-in for Compose's Modifier.Companion under its obfuscated name; a is the same object as
// ui.ModifierCompanion.INSTANCE (held in compose.Singletons).
package e0;

public final class m_2 extends ui.ModifierCompanion {
}
