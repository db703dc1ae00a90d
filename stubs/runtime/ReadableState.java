// Stand-in for Compose's MutableState/State under the name runtime.ReadableState; compose.SnapshotState implements
// every such name, so a state made under one passes under all.
package runtime;

public interface ReadableState {
    Object getValue();

    void setValue(Object value);
}
