// Stand-in for Compose's DefaultFlingBehavior (z.m_2).
package z;

public class m_2 {
    public final w.x_2 decay;

    public m_2(w.x_2 decay) {
        this.decay = decay;
    }
}
