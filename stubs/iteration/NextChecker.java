// Stand-in for an iterator over a list or array (the kotlin collections iterator the zip sources
// step through with hasNext/next); kind is the merged lambda's selector and is always 1 here.
package iteration;

import java.util.Arrays;
import java.util.Iterator;

public final class NextChecker implements Iterator {
    public final int kind;
    private final Iterator items;

    public NextChecker(int kind, Object items) {
        this.kind = kind;
        this.items = items instanceof Object[] ? Arrays.asList((Object[]) items).iterator() : ((Iterable) items).iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
