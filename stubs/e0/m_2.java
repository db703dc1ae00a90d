// Stand-in for Compose's Modifier.Companion under its obfuscated name; the same object as
// ui.ModifierCompanion.INSTANCE.
package e0;

public final class m_2 extends ui.ModifierCompanion {
    public static final m_2 a = (m_2) ui.ModifierCompanion.INSTANCE;
}
