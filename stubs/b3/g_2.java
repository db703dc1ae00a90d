// Stand-in for kotlin.Pair under its obfuscated name (d first, e second). kotlin.Pair is final, so
// this is its own small value class.
package b3;

public final class g_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
