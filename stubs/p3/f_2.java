// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name: g(p1, p2, p3) is invoke. A
// real Continuation handed in last is wrapped under the files' name (f3.d_2.of).
package p3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, f3.d_2.of(p3));
    }
}
