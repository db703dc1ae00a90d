package ui;

import R.X_2;

import b3.n_2;

public final class SetFlagAction implements p3.a_2 {
    public final X_2 $flag;

    public SetFlagAction(X_2 flag, int value) {
        this.$flag = flag;
        this.$$flag = value;
    }

    public final int $$flag;

    @Override
    public final Object a() {
        // A $$flag of 0 sets the flag to true. Any other value sets it to false.
        switch ($$flag) {
            case 0:
                this.$flag.setValue(Boolean.TRUE);
                break;
            default:
                this.$flag.setValue(Boolean.FALSE);
        }
        return n_2.a;
    }
}
