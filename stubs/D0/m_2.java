// Stand-in for Compose's DelegatingNode under the obfuscated name: r = its first delegate.
package D0;

public class m_2 extends e0.o_2 {
    public e0.o_2 r;
}
