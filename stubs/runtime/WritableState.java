// Stand-in for Compose's MutableState/State under the name runtime.WritableState; compose.SnapshotState implements
// every such name, so a state made under one passes under all.
package runtime;

public interface WritableState extends ReadableState {
    Object getValue();

    void setValue(Object value);
}
