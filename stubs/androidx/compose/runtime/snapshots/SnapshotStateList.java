// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (Compose is not on the class path;
// plain stand-in of the renderer): a list whose writes recompose the live compositions. c0.r_2
// extends it.
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Predicate;

/**
 * Writes through add, set, remove, addAll, removeAll, removeIf, retainAll and clear recompose
 * every live composition, unlike Compose, which invalidates only the scopes that read the list.
 * Writes through iterators, subList, sort or replaceAll recompose nothing here.
 */
public class SnapshotStateList<E> extends ArrayList<E> {
    private void changed() {
        compose.Composition.invalidateAll();
    }

    @Override
    public boolean add(E e) {
        super.add(e);
        changed();
        return true;
    }

    @Override
    public void add(int index, E e) {
        super.add(index, e);
        changed();
    }

    @Override
    public E set(int index, E e) {
        E old = super.set(index, e);
        changed();
        return old;
    }

    @Override
    public E remove(int index) {
        E old = super.remove(index);
        changed();
        return old;
    }

    @Override
    public boolean remove(Object o) {
        boolean r = super.remove(o);
        if (r) changed();
        return r;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        boolean r = super.addAll(c);
        if (r) changed();
        return r;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        boolean r = super.addAll(index, c);
        if (r) changed();
        return r;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        boolean r = super.removeAll(c);
        if (r) changed();
        return r;
    }

    @Override
    public boolean removeIf(Predicate<? super E> filter) {
        boolean r = super.removeIf(filter);
        if (r) changed();
        return r;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        boolean r = super.retainAll(c);
        if (r) changed();
        return r;
    }

    @Override
    public void clear() {
        boolean had = !isEmpty();
        super.clear();
        if (had) changed();
    }
}
