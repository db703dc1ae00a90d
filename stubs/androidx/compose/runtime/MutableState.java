// Stand-in for androidx.compose.runtime.MutableState (Compose is not on the class path; plain stand-in
// of the renderer); compose.SnapshotState implements it with every renamed state name.
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
