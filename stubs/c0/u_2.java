// Stand-in for Compose's SnapshotStateMap under the obfuscated name; extends the real-named stand-in.
// values is the live view of the map's values (read as a field).
package c0;

import java.util.Collection;

public class u_2<K, V> extends androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> {
    public final Collection<V> values = super.values();
}
