// Stand-in for Compose's MutableState/State under the name R.I0_2; compose.SnapshotState implements
// every such name, so a state made under one passes under all.
package R;

public interface I0_2 {
    Object getValue();

    void setValue(Object value);
}
