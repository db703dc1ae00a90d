/*
 * Base for lists whose changes (insertAt, withAppended, setAt, removeAt, filter) each return a
 * PersistentList, with bulk additions built through a ListBuilder. Membership is derived from
 * indexOf, iteration starts from listIterator(int), and sublists come from a view over this list.
 */
package collections.persistent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import collections.base.AbstractListBase;
import collections.mutable.MutableListMarker;
import collections.view.SubListView;

public abstract class PersistentList extends AbstractListBase implements List, Collection, MutableListMarker {
    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        boolean containsAll;
        // An empty argument is contained in any list; the instanceof test passes for every
        // non-null argument, and a null argument reaches iterator() and throws.
        if (collection instanceof Collection && collection.isEmpty()) {
            containsAll = true;
        } else {
            containsAll = true;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                // Stops at the first element whose indexOf lookup returns -1.
                if (!contains(it.next())) {
                    containsAll = false;
                    break;
                }
            }
        }
        return containsAll;
    }

    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList withAppended(Object element);

    /**
     * Starts from builder(), appends every element of the collection in its iteration order, and
     * returns what the builder builds.
     */
    public PersistentList withAll(Collection collection) {
        ListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract ListBuilder builder();

    public abstract PersistentList filter(CollectionFilter collectionFilter);

    public abstract PersistentList removeAt(int index);

    @Override
    public final Iterator iterator() {
        // Both iterator() and listIterator() begin at index 0 of the subclass's listIterator(int).
        return listIterator(0);
    }

    public abstract PersistentList setAt(int index, Object element);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list and the two bounds in a SubListView instead of building a new list.
        return new SubListView(this, fromIndex, toIndex);
    }
}
