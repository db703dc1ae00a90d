/*
 * Read-only collection view over the keys of a W.c_2 map. contains delegates to containsKey, size
 * reads map.e, and iterator creates a new MapKeyIterator from key and map on every call. EMPTY is
 * one shared instance built with AbsentValue markers and W.c_2.f.
 */
package app.collect;

import app.common.AbsentValue;
import app.support.AbstractCollectionBase;

import collections.view.ReadOnlyCollection;

import java.util.Iterator;

public final class MapKeySet extends AbstractCollectionBase implements ReadOnlyCollection {
    public static final MapKeySet EMPTY;
    public final Object key;
    public final Object defaultValue;
    public final W.c_2 map;

    public MapKeySet(Object key, Object defaultValue, W.c_2 map) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final int size() {
        return map.e;
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(key, map);
    }

    static {
        MapKeySet emptySet = new MapKeySet(
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                W.c_2.f);
        EMPTY = emptySet;
    }
}
