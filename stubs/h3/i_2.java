// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name. It extends
// the real class so kotlinx.coroutines runs the decompiled state machines: m is create (completion
// first), p is invokeSuspend, and the subclasses' h (Function2.invoke) starts them directly.
package h3;

import f3.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements continuations.Continuation {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract d_2 m(d_2 completion, Object value);

    public abstract Object p(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return m(d_2.wrap(completion), z3.w_2.of(value));
    }

    @Override
    public Continuation create(Continuation completion) {
        return m(d_2.wrap(completion), null);
    }
}
