package ui;

import R.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final X_2 $flag;

    public SetFlagAction(X_2 flag, int kind) {
        this.$flag = flag;
        this.$kind = kind;
    }

    public final int $kind;

    @Override
    public final Object invoke() {
        // Kind 0 sets the flag to true. Any other kind sets it to false.
        switch ($kind) {
            case 0:
                this.$flag.setValue(Boolean.TRUE);
                break;
            default:
                this.$flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
