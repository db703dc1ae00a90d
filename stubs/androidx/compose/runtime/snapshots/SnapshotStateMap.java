// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (Compose is not on the class path;
// plain stand-in of the renderer): an insertion-ordered map whose writes recompose the live
// compositions. c0.u_2 and snapshots.ObservableMap extend it.
package androidx.compose.runtime.snapshots;

import java.util.LinkedHashMap;
import java.util.Map;

public class SnapshotStateMap<K, V> extends LinkedHashMap<K, V> {
    private void changed() {
        compose.Composition.invalidateAll();
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        changed();
        return old;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        super.putAll(m);
        changed();
    }

    @Override
    public V remove(Object key) {
        boolean had = containsKey(key);
        V old = super.remove(key);
        if (had) changed();
        return old;
    }

    @Override
    public void clear() {
        boolean had = !isEmpty();
        super.clear();
        if (had) changed();
    }
}
