// The one array iterator behind every name the files use for it (c3.b_2,
// collections.base.ArrayIterator, app.collections.ArrayIterator); it hands on to the real
// kotlin.jvm.internal.ArrayIteratorKt.iterator.
package c3;

import java.util.Iterator;

public final class ArrayIter implements b_2, collections.base.ArrayIterator, app.collections.ArrayIterator {
    private final Iterator delegate;

    public ArrayIter(Object[] array) {
        this.delegate = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
