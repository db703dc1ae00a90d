/*
 * Composable lambda that draws an item list through f3.g_2.b. It passes eleven stored values, the
 * composer and flags built from the stored $$changed. Unlike the lambdas that pass a fixed
 * constant, this one ORs 1 into the captured flags before R.d_2.V.
 */
package ui;

import R.p_2;

import Z.b_2;

import G.d_2;

import kotlin.Unit;

import c1.w_2;

import e0.m_2;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final List $items;
    public final boolean $isDarkTheme;
    public final Function0 $action;
    public final Function2 $content;
    public final m_2 $drawable;
    public final long $backgroundColor;
    public final w_2 $extension;
    public final int $alignment;
    public final d_2 $direction;
    public final long $padding;
    public final b_2 $containerHeight;
    public final int $$changed;

    public ItemListContent(List items, boolean isDarkTheme, Function0 action, Function2 content, m_2 drawable, long backgroundColor, w_2 extension, int alignment, d_2 direction, long padding, b_2 containerHeight, int changed) {
        this.$items = items;
        this.$isDarkTheme = isDarkTheme;
        this.$action = action;
        this.$content = content;
        this.$drawable = drawable;
        this.$backgroundColor = backgroundColor;
        this.$extension = extension;
        this.$alignment = alignment;
        this.$direction = direction;
        this.$padding = padding;
        this.$containerHeight = containerHeight;
        // The flags are captured once at construction and reused on every invoke.
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        p_2 composer = (p_2) composerArg;
        // Example: a stored $$changed of 6 gives 6 | 1 = 7 before V is applied; a value with bit 0
        // already set is left unchanged by the OR.
        int changed = R.d_2.V(1 | this.$$changed);
        List list = this.$items;
        boolean isDarkTheme = this.$isDarkTheme;
        Function0 action = this.$action;
        Function2 content = this.$content;
        m_2 drawable = this.$drawable;
        long backgroundColor = this.$backgroundColor;
        w_2 extension = this.$extension;
        // $alignment is passed in the eighth position, between extension and direction.
        int index = this.$alignment;
        d_2 direction = this.$direction;
        long padding = this.$padding;

        // f3.g_2.b takes its arguments by position, and backgroundColor and padding are both long,
        // so their order must match the call.
        f3.g_2.b(list, isDarkTheme, action, content, drawable, backgroundColor, extension, index, direction, padding, this.$containerHeight, composer, changed);

        return unit;
    }
}
