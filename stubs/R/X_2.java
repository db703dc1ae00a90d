// Stand-in for Compose's MutableState/State under the name R.X_2; compose.SnapshotState implements
// every such name, so a state made under one passes under all.
package R;

public interface X_2 extends I0_2, androidx.compose.runtime.MutableState<Object> {
    Object getValue();

    void setValue(Object value);
}
