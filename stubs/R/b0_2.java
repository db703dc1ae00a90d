// Stand-in for Compose's MutableState/State under the name R.b0_2; compose.SnapshotState implements
// every such name, so a state made under one passes under all.
package R;

public interface b0_2 {
    Object getValue();

    void setValue(Object value);

    /** setIntValue (MutableIntState). */
    default void h(int value) {
        setValue(Integer.valueOf(value));
    }
}
