// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name, as typed by the
// files that use continuations.Continuation: extends the real class; create takes the completion
// first, and a real completion is wrapped under the files' name.
package coroutine;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements continuations.Continuation {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(continuations.Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create((continuations.Continuation) f3.d_2.of(completion), z3.w_2.of(value));
    }
}
