/*
 * Clears one FileManagerState flag chosen by kind: 0 sets progress to false, 1 hides the dialog,
 * and any other kind calls setLoading(false). Every kind returns Unit.
 */
package app.bridge2;

import kotlin.Unit;
import app.functional.Thunk;

public final class FlagResetLambda implements Thunk {
    public final FileManagerState state;

    public final int kind;

    public FlagResetLambda(FileManagerState state, int kind) {
        this.kind = kind;

        this.state = state;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                state.progress.setValue(Boolean.FALSE);
                break;
            case 1:
                state.dialogVisible.setValue(Boolean.FALSE);
                break;
            default:
                state.setLoading(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
