// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name. It extends
// the real class so kotlinx.coroutines runs the decompiled state machines: m is create (completion
// first), p is invokeSuspend, and the subclasses' invoke (Function2) starts them directly.
package h3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation m(Continuation completion, Object value);

    public abstract Object p(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return m(completion, value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return m(completion, null);
    }
}
