// Stand-in for Compose's Composer.Empty marker under its obfuscated name (also runtime.ComposerEmpty.EMPTY).
package R;

public final class Q_2 implements runtime.SnapshotPolicy {
    /** structuralEqualityPolicy(). */
    public static final runtime.SnapshotPolicy i = runtime.SnapshotPolicy.structuralEquality;

    @Override
    public boolean equivalent(Object a, Object b) {
        return a == b;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
