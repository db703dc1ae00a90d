// Stand-in for a Compose state holder under a renamed name: state is the MutableState it wraps.
package app.state;

public class ValueState {
    public final compose.SnapshotState state;

    public ValueState(compose.SnapshotState state) {
        this.state = state;
    }
}
