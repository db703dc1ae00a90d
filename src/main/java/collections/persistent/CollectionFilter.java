/*
 * Wraps a collection as a one-argument mapper whose result depends on kind: kinds 0 and 1 return
 * whether the element is in the collection, and any other kind treats the element as a list and
 * trims it to the collection's items.
 */
package collections.persistent;

import java.util.Collection;
import java.util.List;

import app.util.ArityFunction;
import app.functional.Mapper;

public final class CollectionFilter extends ArityFunction implements Mapper {
    public final int kind;
    public final Collection items;

    public CollectionFilter(int kind, Collection items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object apply(Object element) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.items.contains(element));
            case 1:
                return Boolean.valueOf(this.items.contains(element));
            default:
                // Mutates the element list in place and returns whether retainAll changed it; a
                // non-List element throws ClassCastException.
                return Boolean.valueOf(((List) element).retainAll(this.items));
        }
    }
}
