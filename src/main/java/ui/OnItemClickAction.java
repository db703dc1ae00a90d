/*
 * Click action for one menu item: invoking it calls onItemClick with the boxed index and the item.
 * DropdownItemsContent keeps one per row and reuses it until those inputs change.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnItemClickAction implements Function0 {
    public final Function2 $onItemClick;
    public final int $index;
    public final Object $item;

    public OnItemClickAction(int index, Object item, Function2 onItemClick) {
        this.$onItemClick = onItemClick;
        this.$index = index;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        this.$onItemClick.invoke(Integer.valueOf(this.$index), this.$item);

        return Unit.INSTANCE;
    }
}
