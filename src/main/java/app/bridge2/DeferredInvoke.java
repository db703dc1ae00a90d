/*
 * Delays calling action with the stored context until invoke runs, then returns Unit.
 */
package app.bridge2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0 {

    public final int kind;

    public final Function1 action;

    public final Context context;

    public DeferredInvoke(Function1 action, Context context, int i) {
        this.kind = i;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.context);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.context);
                return Unit.INSTANCE;
        }
    }
}
