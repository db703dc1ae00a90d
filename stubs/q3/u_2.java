// Stand-in for kotlin.jvm.internal.Ref.LongRef under its obfuscated name (d is element). The real
// class is final, so this is its own small holder.
package q3;

public final class u_2 implements java.io.Serializable {
    public long d;
}
