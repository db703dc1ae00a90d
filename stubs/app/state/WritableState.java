// Stand-in for Compose's MutableState/State under the name app.state.WritableState; compose.SnapshotState implements
// every such name, so a state made under one passes under all.
package app.state;

public interface WritableState {
    Object getValue();

    void setValue(Object value);
}
