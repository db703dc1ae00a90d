// Stand-in for Compose's SnapshotMutableStateImpl (no Compose artifact serves the renamed names):
// the one state type behind every renamed state name. A write that its policy sees as a change
// recomposes the live compositions (posted to the main looper).
package compose;

public class SnapshotState implements R.X_2, R.I0_2, R.c0_2, R.b0_2, R.e0_2, runtime.WritableState, runtime.ReadableState,
        app.runtime.MutableValue, app.state.WritableState, androidx.compose.runtime.MutableState<Object> {
    private volatile Object value;
    private final Object policy;

    public SnapshotState(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public SnapshotState(Object value) {
        this(value, runtime.SnapshotPolicy.structuralEquality);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        boolean same = policy instanceof runtime.SnapshotPolicy ? ((runtime.SnapshotPolicy) policy).equivalent(old, newValue) : old == newValue;
        if (!same) Composition.invalidateAll();
    }

    /** Sets the value without recomposing (the composition itself is writing it). */
    public void setQuietly(Object newValue) {
        value = newValue;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
