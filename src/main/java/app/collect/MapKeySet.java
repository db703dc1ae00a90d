package app.collect;

import app.common.AbsentValue;
import app.support.AbstractCollectionBase;

import collections.view.ReadOnlyCollection;

import java.util.Iterator;

/**
 * Read-only key view over a map. Membership and size come straight from the map, and iteration
 * starts from key.
 */
public final class MapKeySet extends AbstractCollectionBase implements ReadOnlyCollection {
    public static final MapKeySet EMPTY;
    public final Object key;
    public final Object defaultValue;
    public final W.c_2 map;

    public MapKeySet(Object obj, Object version2, W.c_2 persistentHashMap) {
        this.key = obj;
        this.defaultValue = version2;
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final int size() {
        W.c_2 backingMap = map;
        return backingMap.e;
    }

    @Override
    public final Iterator iterator() {
        W.c_2 persistentHashMap = map;
        Object obj = key;
        return new MapKeyIterator(obj, persistentHashMap);
    }

    static {
        // EMPTY uses the absent marker for both key and default value, paired with the map's f
        // instance.
        MapKeySet emptySet = new MapKeySet(
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                W.c_2.f);
        EMPTY = emptySet;
    }
}
