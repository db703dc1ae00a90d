/*
 * A suspend block that refreshes a RefreshState once when run. Applying it to a coroutine scope
 * and continuation builds a fresh instance through create and runs its body straight away with
 * Unit.
 */
package app.installer.ui;

import app.functional.BiMapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutine.SuspendBlock;
import focus.RefreshState;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshCoroutine extends SuspendBlock implements BiMapper {
    public final RefreshState state;

    public RefreshCoroutine(RefreshState refreshState, Continuation continuation) {
        super(2, continuation);
        this.state = refreshState;
    }

    @Override
    public final Object apply(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((Continuation) continuationArg, coroutineScope);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Only the state is carried into the new instance; the scope value is not kept.
        return new RefreshCoroutine(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so refresh runs only after a successful resume.
        ResultKt.throwOnFailure(result);
        this.state.refresh();
        return Unit.INSTANCE;
    }
}
