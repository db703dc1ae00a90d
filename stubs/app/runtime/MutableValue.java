// Stand-in for Compose's MutableState/State under the name app.runtime.MutableValue; compose.SnapshotState implements
// every such name, so a state made under one passes under all.
package app.runtime;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
