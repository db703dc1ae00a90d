package ui;

import R.X_2;

import kotlin.Unit;

public final class SetFlagAction implements p3.a_2 {
    public final X_2 $flag;

    public SetFlagAction(X_2 flag, int kind) {
        this.$flag = flag;
        this.$kind = kind;
    }

    public final int $kind;

    @Override
    public final Object a() {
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
