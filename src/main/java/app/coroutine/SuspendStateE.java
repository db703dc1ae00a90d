/*
 * Continuation bound to a CoroutineOwner rather than a CoroutineBody. On resume it saves the
 * result in value, sets the sign bit of flags, and calls owner.invokeOwner with null and itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateE extends ContinuationImpl {
  public int flags;
  public Object value;
  public CoroutineOwner result;
  public CoroutineBody outer;
  public final CoroutineOwner owner;

  public SuspendStateE(CoroutineOwner coroutineOwner, ContinuationImpl completion) {
    super(completion);
    owner = coroutineOwner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    value = result;
    flags |= Integer.MIN_VALUE;
    return owner.invokeOwner(null, this);
  }
}
