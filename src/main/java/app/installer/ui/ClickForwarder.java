/*
 * Wraps a callback as a Thunk tagged with an integer mode. Calling it runs the wrapped action once
 * and returns Unit, and every mode, including the default branch, has that same outcome.
 */
package app.installer.ui;

import app.functional.Thunk;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickForwarder implements Thunk {
    public final int mode;
    public final Thunk action;

    public ClickForwarder(Function0 thunk, int mode) {
        this.mode = mode;
        // A Function0 that is already a Thunk is stored as it is; any other is wrapped in a method
        // reference that calls its invoke.
        this.action = thunk instanceof Thunk ? (Thunk) thunk : thunk::invoke;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                this.action.call();
                return Unit.INSTANCE;
            case 1:
                this.action.call();
                return Unit.INSTANCE;
            case 2:
                this.action.call();
                return Unit.INSTANCE;
            case 3:
                this.action.call();
                return Unit.INSTANCE;
            case 4:
                this.action.call();
                return Unit.INSTANCE;
            default:
                this.action.call();
                return Unit.INSTANCE;
        }
    }
}
