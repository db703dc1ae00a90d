package ui;

import R.p_2;

import Z.b_2;

import b3.n_2;

/**
 * Builds one dropdown row.
 */
public final class ItemContent implements p3.e_2 {
    public final b_2 $itemCollector;
    public final int $count;
    public final int $name;
    public final Object $item;

    public ItemContent(int name, int count, b_2 itemCollector, Object item) {
        this.$itemCollector = itemCollector;
        this.$name = name;
        this.$count = count;
        this.$item = item;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        p_2 composer = (p_2) p1;
        // Rendering is skipped when (p2 & 3) is 2 and composer.A() is true.
        if ((((Number) p2).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            int name = this.$name;
            int count = this.$count;
            // The row counts as selected when its own index, $count, equals $name.
            Boolean selected = name == count;
            this.$itemCollector.k(selected, Integer.valueOf(count), this.$item, composer, 0);
        }

        return n_2.a;
    }
}
