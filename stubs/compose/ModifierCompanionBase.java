// Stand-in for Compose's Modifier.Companion (no Compose artifact serves the renamed names).
package compose;

public final class ModifierCompanionBase {
    private ModifierCompanionBase() {}

    public static final ui.ModifierCompanion COMPANION = ui.ModifierCompanion.INSTANCE;
}
