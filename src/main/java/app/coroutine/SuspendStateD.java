package app.coroutine;

import app.continuation.ContinuationBase;

public final class SuspendStateD extends ContinuationBase {
  public int flags;
  public Object value;
  public CoroutineOwner source;
  public CoroutineBody result;
  public final CoroutineBody outer;

  public SuspendStateD(CoroutineBody body, ContinuationBase completion) {
    super(completion);
    outer = body;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    value = result;
    // The result is stored before the sign bit is set and invokeFourth is re-entered.
    flags |= Integer.MIN_VALUE;
    return outer.invokeFourth(null, this);
  }
}
