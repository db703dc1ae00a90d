// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name: h(p1, p2) is invoke(p1, p2).
// A real CoroutineScope receiver or Continuation handed in by kotlinx.coroutines is wrapped under the
// files' names (z3.w_2.of, f3.d_2.of) so their casts hold.
package p3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(z3.w_2.of(p1), f3.d_2.of(p2));
    }
}
