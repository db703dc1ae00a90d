// Stand-in for Compose's SnapshotMutationPolicy under a second renamed name; runtime.SnapshotPolicy
// extends it.
package app.runtime;

public interface StatePolicy {
    /** structuralEqualityPolicy(). */
    StatePolicy DEFAULT = runtime.SnapshotPolicy.structuralEquality;
}
