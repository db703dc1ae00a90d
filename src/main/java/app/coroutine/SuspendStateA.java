/*
 * Continuation that resumes CoroutineBody.invokeFirst. invokeSuspend saves the resumed result in
 * value, sets the sign bit of flags while keeping the lower bits, and calls invokeFirst with
 * outer, six nulls and itself. For example, flags 1 becomes 1 | 0x80000000 = -2147483647.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.ByteSource;
import app.data.ChunkReader;
import app.io.BufferSegment;
import app.io.OutputSink;
import app.work.SuspendLabel;

public final class SuspendStateA extends ContinuationImpl {
    public int flags;
    public Object value;
    public Object first;
    public OutputSink sink;
    public ChunkReader second;
    public BufferSegment third;
    public int count;
    public ByteSource source;
    public CoroutineBody result;
    public SuspendLabel label;
    public final CoroutineBody outer;

    public SuspendStateA(CoroutineBody body, ContinuationImpl completion) {
        super(completion);
        outer = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        flags |= Integer.MIN_VALUE;
        return CoroutineBody.invokeFirst(outer, null, null, null, null, null, null, this);
    }
}
