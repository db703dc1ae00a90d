// Stand-in for Compose's DepthSortedSet under the obfuscated name: layout nodes ordered by depth.
package D0;

import java.util.TreeSet;

public final class x0_2 {
    private final TreeSet<I_2> set;

    public x0_2(k0_2 comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public boolean add(I_2 node) {
        return set.add(node);
    }

    public boolean remove(I_2 node) {
        return set.remove(node);
    }

    public boolean contains(I_2 node) {
        return set.contains(node);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
