// Stand-in for Compose's MutableState/State under the name R.c0_2; compose.SnapshotState implements
// every such name, so a state made under one passes under all.
package R;

public interface c0_2 {
    Object getValue();

    void setValue(Object value);

    /** setLongValue (MutableLongState). */
    default void h(long value) {
        setValue(Long.valueOf(value));
    }
}
