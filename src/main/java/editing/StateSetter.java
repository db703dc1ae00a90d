package editing;

import app.functional.Mapper;
import kotlin.Unit;
import runtime.ReadableState;

/**
 * Value-change handler of a text field: writes each new field value into the remembered state,
 * so the field shows it on the next composition.
 */
public final class StateSetter implements Mapper {
    public final int kind;
    public final ReadableState state;

    public StateSetter(int kind, ReadableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object apply(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
