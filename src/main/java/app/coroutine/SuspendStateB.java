/*
 * Continuation that resumes CoroutineBody.invokeSecond. On resume it stores the result in value
 * and ORs Integer.MIN_VALUE into flags, so a flags value of 2 becomes -2147483646. It then
 * re-enters invokeSecond with outer, four nulls and this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.io.OutputSink;
import kotlin.jvm.internal.Ref;

public final class SuspendStateB extends ContinuationImpl {
    public int flags;
    public Object value;
    public Object first;
    public Object second;
    public Ref.ObjectRef left;
    public Ref.ObjectRef right;
    public Ref.ObjectRef middle;
    public Ref.ObjectRef last;
    public OutputSink sink;
    public CoroutineBody result;
    public final CoroutineBody outer;

    public SuspendStateB(CoroutineBody body, ContinuationImpl completion) {
        super(completion);
        outer = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        flags |= Integer.MIN_VALUE;
        return CoroutineBody.invokeSecond(outer, null, null, null, null, this);
    }
}
