// Stand-in for Compose's SnapshotMutationPolicy under its renamed name: decides whether a write
// changes a state. structuralEquality = equals().
package runtime;

public interface SnapshotPolicy extends app.runtime.StatePolicy {
    boolean equivalent(Object a, Object b);

    SnapshotPolicy structuralEquality = new SnapshotPolicy() {
        @Override
        public boolean equivalent(Object a, Object b) {
            return java.util.Objects.equals(a, b);
        }
    };
}
