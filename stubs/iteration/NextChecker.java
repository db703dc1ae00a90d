// Stand-in for the kotlin collection iterator the zip sources step through (hasNext/next) over a
// list; kind is the merged class's selector (1 here).
package iteration;

import java.util.Iterator;

public final class NextChecker implements Iterator {
    public final int kind;
    private final Iterator items;

    public NextChecker(int kind, Iterable items) {
        this.kind = kind;
        this.items = items.iterator();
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
