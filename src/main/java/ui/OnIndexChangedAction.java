package ui;

import R.X_2;
import R.b0_2;

import kotlin.Unit;

public final class OnIndexChangedAction implements p3.e_2 {
    public final X_2 $visible;
    public final b0_2 $scrollState;
    public final p3.e_2 $onItemClick;

    public OnIndexChangedAction(p3.e_2 onItemClick, b0_2 scrollState, X_2 visible) {
        this.$onItemClick = onItemClick;
        this.$scrollState = scrollState;
        this.$visible = visible;
    }

    /**
     * index must be an Integer. The order is: scroll to the item, notify the click, then hide.
     */
    @Override
    public final Object h(Object index, Object item) {
        int itemIndex = ((Integer) index).intValue();
        this.$scrollState.h(itemIndex);
        this.$onItemClick.h(index, item);
        this.$visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
