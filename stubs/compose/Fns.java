// Stand-in helper for the Compose stand-in (no Compose artifact serves the renamed names): calls a
// function object under whichever interface it implements (kotlin FunctionN, app.functional.*).
package compose;

import app.functional.BiMapper;
import app.functional.Mapper;
import app.functional.QuadMapper;
import app.functional.Thunk;
import app.functional.TriMapper;

public final class Fns {
    private Fns() {}

    public static Object call0(Object f) {
        if (f == null) return null;
        if (f instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0<?>) f).invoke();
        if (f instanceof Thunk) return ((Thunk) f).call();
        if (f instanceof Runnable) { ((Runnable) f).run(); return null; }
        throw new IllegalArgumentException("not a function of 0 arguments: " + f.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    public static Object call1(Object f, Object a) {
        if (f instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1<Object, ?>) f).invoke(a);
        if (f instanceof Mapper) return ((Mapper) f).apply(a);
        throw new IllegalArgumentException("not a function of 1 argument: " + f.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    public static Object call2(Object f, Object a, Object b) {
        if (f instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2<Object, Object, ?>) f).invoke(a, b);
        if (f instanceof BiMapper) return ((BiMapper) f).apply(a, b);
        throw new IllegalArgumentException("not a function of 2 arguments: " + f.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    public static Object call3(Object f, Object a, Object b, Object c) {
        if (f instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) f).invoke(a, b, c);
        if (f instanceof TriMapper) return ((TriMapper) f).apply(a, b, c);
        throw new IllegalArgumentException("not a function of 3 arguments: " + f.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    public static Object call4(Object f, Object a, Object b, Object c, Object d) {
        if (f instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) f).invoke(a, b, c, d);
        if (f instanceof QuadMapper) return ((QuadMapper) f).apply(a, (Comparable) b, c, d);
        throw new IllegalArgumentException("not a function of 4 arguments: " + f.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    public static Object call5(Object f, Object a, Object b, Object c, Object d, Object e) {
        if (f instanceof kotlin.jvm.functions.Function5) return ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, ?>) f).invoke(a, b, c, d, e);
        if (f instanceof app.functional.QuintMapper) return ((app.functional.QuintMapper) f).apply((Boolean) a, (Integer) b, c, (app.runtime.RuntimeScope) d, (Integer) e);
        throw new IllegalArgumentException("not a function of 5 arguments: " + f.getClass().getName());
    }

    /** A composable body: (composer, changed) -> Unit. */
    public static void compose(Object content, Object composer, int changed) {
        if (content != null) call2(content, composer, Integer.valueOf(changed));
    }

    /** A suspending block (scope, continuation) as kotlin's Function2, for kotlinx launch. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> suspendBlock(Object f) {
        if (f instanceof kotlin.jvm.functions.Function2) return (kotlin.jvm.functions.Function2<Object, Object, Object>) f;
        return (scope, cont) -> call2(f, scope, cont);
    }
}
