package ui;

import R.X_2;
import R.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnIndexChangedAction implements Function2 {
    public final X_2 $visible;
    public final b0_2 $scrollState;
    public final Function2 $onItemClick;

    public OnIndexChangedAction(Function2 onItemClick, b0_2 scrollState, X_2 visible) {
        this.$onItemClick = onItemClick;
        this.$scrollState = scrollState;
        this.$visible = visible;
    }

    /**
     * index must be an Integer. The order is: scroll to the item, notify the click, then hide.
     */
    @Override
    public final Object invoke(Object index, Object item) {
        int itemIndex = ((Integer) index).intValue();
        this.$scrollState.h(itemIndex);
        this.$onItemClick.invoke(index, item);
        this.$visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
