// Stand-in for Compose's LayoutNode under the obfuscated name: A = layout delegate, z = node chain
// (f = its head node), J = deactivated, I = needs on-positioned dispatch, depth; E() = placed,
// D() = attached, v() = children. The stand-in builds no layout tree: a node has no children.
package D0;

public class I_2 {
    public static final class Chain {
        public Object f;
    }

    public final Q_2 A = new Q_2();
    public final Chain z = new Chain();
    public boolean J;
    public boolean I;
    public int depth;
    public boolean placed;
    public boolean attached;

    public boolean E() {
        return placed;
    }

    public boolean D() {
        return attached;
    }

    public T.d_2 v() {
        return new T.d_2(new Object[0]);
    }
}
