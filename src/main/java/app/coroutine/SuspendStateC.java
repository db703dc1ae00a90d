/*
 * Continuation that resumes outer.invokeThird. Unlike the other continuations, it keeps the
 * resumed result in value2 and leaves value untouched. It then sets the sign bit of flags and
 * calls invokeThird with five nulls and this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.ByteSource;
import app.data.ChunkReader;
import app.io.BufferSegment;
import app.io.OutputSink;

public final class SuspendStateC extends ContinuationImpl {
    public int flags;
    public Object value;
    public Object value2;
    public OutputSink sink;
    public ChunkReader key;
    public BufferSegment extra;
    public int count;
    public ByteSource source;
    public CoroutineBody result;
    public final CoroutineBody outer;

    public SuspendStateC(CoroutineBody body, ContinuationImpl completion) {
        super(completion);
        outer = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value2 = result;
        flags |= Integer.MIN_VALUE;
        return outer.invokeThird(null, null, null, null, null, this);
    }
}
