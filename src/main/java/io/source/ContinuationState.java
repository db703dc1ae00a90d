/*
 * Suspension state for a ContinuationDispatcher call: its fields keep values across a suspend, and
 * resume stores the result, sets the sign bit of flags and re-enters the owner's execute with this
 * object.
 */
package io.source;

import io.buffer.ByteBuffer2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object self;
    public ByteBuffer2 buffer;
    public Object state;
    public int flags;
    public final ContinuationDispatcher owner;

    public ContinuationState(ContinuationDispatcher continuationImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = continuationImpl;
    }

    @Override
    public final Object resume(Object arg0) {
        this.state = arg0;
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
