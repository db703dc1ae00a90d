// Stand-in for AppCompat's fade-out animation listener (i.k_2).
package i;

public class k_2 {
    public final int kind;
    public final Object owner;

    public k_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
