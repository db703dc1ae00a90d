// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name: j(p1) is invoke(p1). A
// real Continuation handed in by kotlinx.coroutines is wrapped under the files' name (f3.d_2.of).
package p3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(f3.d_2.of(p1));
    }
}
