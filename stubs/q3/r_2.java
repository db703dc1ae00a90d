// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (d is element). The real
// class is final, so this is its own small holder.
package q3;

public final class r_2 implements java.io.Serializable {
    public boolean d;
}
