// Stand-in for Compose's SnapshotStateMap under a renamed name; extends c0.u_2.
package snapshots;

public class ObservableMap<K, V> extends c0.u_2<K, V> {
}
