// Stand-in helper for the Compose stand-in: the objects that stand under two names, one a subclass of
// the other (Modifier.Companion, RowScopeInstance). Held in interfaces so either name can be read first
// without a class-initialisation cycle leaving one of them null.
package compose;

public final class Singletons {
    private Singletons() {}

    /** Modifier.Companion: ui.ModifierCompanion.INSTANCE and e0.m_2.a. */
    public interface ModifierCompanionHolder {
        e0.m_2 a = new e0.m_2();
        ui.ModifierCompanion INSTANCE = a;
    }

    /** RowScopeInstance: layout.RowScopeImpl.INSTANCE and B.a0_2.a. */
    public interface RowScopeHolder {
        B.a0_2 a = new B.a0_2();
        layout.RowScopeImpl INSTANCE = a;
    }
}
