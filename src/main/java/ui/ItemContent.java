package ui;

import R.p_2;

import Z.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds one dropdown row.
 */
public final class ItemContent implements Function2 {
    public final b_2 $rowContent;
    public final int $index;
    public final int $selectedIndex;
    public final Object $item;

    public ItemContent(int selectedIndex, int index, b_2 rowContent, Object item) {
        this.$rowContent = rowContent;
        this.$selectedIndex = selectedIndex;
        this.$index = index;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // Rendering is skipped when (changedArg & 3) is 2 and composer.A() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            int selectedIndex = this.$selectedIndex;
            int index = this.$index;
            // The row counts as selected when its own index equals the selected index.
            Boolean selected = selectedIndex == index;
            this.$rowContent.invoke(selected, Integer.valueOf(index), this.$item, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
