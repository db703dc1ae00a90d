// Stand-in for the collector of kotlinx.coroutines.flow's dropWhile under its obfuscated name: values
// are dropped while the predicate holds; from the first one it rejects (ref.element turns true) every value
// is emitted downstream. Suspensions of the predicate or of the downstream emit resume through Step.
package C3;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class c_2 implements FlowCollector {
    public final Ref.BooleanRef ref;
    public final FlowCollector downstream;
    public final Function2 predicate;

    public c_2(Ref.BooleanRef ref, FlowCollector downstream, Function2 predicate) {
        this.ref = ref;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return new Step(this, value, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    static final class Step extends ContinuationImpl {
        final c_2 owner;
        final Object value;
        int label;

        Step(c_2 owner, Object value, Continuation completion) {
            super(completion);
            this.owner = owner;
            this.value = value;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (!owner.ref.element) {
                        label = 1;
                        result = owner.predicate.invoke(value, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        label = 2;
                        return emitDownstream();
                    }
                    // falls through with the predicate's answer
                case 1:
                    ResultKt.throwOnFailure(result);
                    if (((Boolean) result).booleanValue()) {
                        return kotlin.Unit.INSTANCE;
                    }
                    owner.ref.element = true;
                    label = 2;
                    return emitDownstream();
                case 2:
                    ResultKt.throwOnFailure(result);
                    return kotlin.Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }

        private Object emitDownstream() {
            Object result = owner.downstream.emit(value, this);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
        }
    }
}
