/*
 * Continuation that resumes outer.invokeFourth: it saves the result in value, sets the sign bit of
 * flags, and passes null plus itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateD extends ContinuationImpl {
  public int flags;
  public Object value;
  public CoroutineOwner source;
  public CoroutineBody result;
  public final CoroutineBody outer;

  public SuspendStateD(CoroutineBody body, ContinuationImpl completion) {
    super(completion);
    outer = body;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    value = result;
    flags |= Integer.MIN_VALUE;
    return outer.invokeFourth(null, this);
  }
}
