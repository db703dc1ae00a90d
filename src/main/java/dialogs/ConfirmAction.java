package dialogs;

import app.functional.Mapper;
import app.functional.Thunk;
import kotlin.Unit;
import runtime.ReadableState;
import text.TextValue;

/**
 * Confirm button of the name dialog: hands the text the field holds now to the callback.
 */
public final class ConfirmAction implements Thunk {
    public final Mapper callback;
    public final int kind;
    public final ReadableState state;

    public ConfirmAction(Mapper callback, int kind, ReadableState state) {
        this.callback = callback;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object call() {
        callback.apply(((TextValue) state.getValue()).getText());
        return Unit.INSTANCE;
    }
}
