// Stand-in for Compose's mutableStateOf under a renamed name: mutableState(value, policy), newState(value).
package app.runtime;

public final class StateFactory {
    private StateFactory() {}

    public static compose.SnapshotState mutableState(Object value, StatePolicy policy) {
        return new compose.SnapshotState(value, policy);
    }

    public static compose.SnapshotState newState(Object value) {
        return new compose.SnapshotState(value);
    }
}
