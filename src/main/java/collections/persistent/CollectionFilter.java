package collections.persistent;

import java.util.Collection;
import java.util.List;

import app.util.ArityFunction;
import app.functional.Mapper;

public final class CollectionFilter extends ArityFunction implements Mapper {
    public final int kind;
    public final Collection items;

    public CollectionFilter(int id, Collection collection) {
        super(1);
        this.kind = id;
        this.items = collection;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.items.contains(obj));
            case 1:
                return Boolean.valueOf(this.items.contains(obj));
            default:
                return Boolean.valueOf(((List) obj).retainAll(this.items));
        }
    }
}
