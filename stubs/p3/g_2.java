// Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name: d(...) is invoke; the
// files declare the second parameter (an item index) as Comparable. A real Continuation handed in
// last is wrapped under the files' name (f3.d_2.of).
package p3;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object d(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return d(p1, (Comparable) p2, p3, f3.d_2.of(p4));
    }
}
