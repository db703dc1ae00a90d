// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name. Its subclasses
// implement the raw kotlin Function2 themselves, which Java can't combine with SuspendLambda's
// Function<Object>, so it extends the real ContinuationImpl (what kotlinx.coroutines tests for to
// call create) and carries SuspendLambda's arity and SuspendFunction marker. The files' create takes
// the completion first.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class CoroutineBlock extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public CoroutineBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
