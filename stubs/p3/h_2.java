// Stand-in for kotlin.jvm.functions.Function5 under its obfuscated name: k(...) is invoke, typed as
// the composable item bodies declare it (selected, index, item, composer, changed flags).
package p3;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object k(Boolean p1, Integer p2, Object p3, R.p_2 p4, Integer p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return k((Boolean) p1, (Integer) p2, p3, (R.p_2) p4, (Integer) p5);
    }
}
