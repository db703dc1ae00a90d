// Stand-in for Compose's DepthSortedSet comparator under the obfuscated name: shallower nodes
// first, then a stable order between nodes of one depth.
package D0;

import java.util.Comparator;

public final class k0_2 implements Comparator<I_2> {
    public final int kind;

    public k0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(I_2 a, I_2 b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
