// Stand-in for Compose's default BringIntoViewParent (E.j) on a node.
package E;

public class j implements a_2 {
    public final D0.l_2 node;

    public j(D0.l_2 node) {
        this.node = node;
    }

    // Nothing scrolls in the Compose stand-in, so the request completes at once.
    @Override
    public Object o(D0.g0_2 coordinates, D0.H_2 rect, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
