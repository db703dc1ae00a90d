/*
 * Builds the items lambda from DropdownItemsContent under key -1141690687. It then hands that
 * lambda to O.e_2.a with expanded, the dismiss callback, shape, container color and tonal
 * elevation.
 */
package ui;

import R.p_2;

import Z.b_2;

import kotlin.Unit;

import c1.w_2;

import e0.m_2;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Menu body: the dropdown menu with one row per entry (DropdownItemsContent), the row at
 * selectedIndex marked as selected.
 */
public final class DropdownMenuContent implements Function2 {
    public final Function0 $onDismissRequest;
    public final m_2 $shape;
    public final long $containerColor;
    public final w_2 $tonalElevation;
    public final List $entries;
    public final Function2 $onItemClick;
    public final b_2 $rowContent;
    public final boolean $expanded;
    public final int $selectedIndex;

    public DropdownMenuContent(boolean expanded, Function0 onDismissRequest, m_2 shape, long containerColor, w_2 tonalElevation, List entries, Function2 onItemClick, b_2 rowContent, int selectedIndex) {
        this.$expanded = expanded;
        this.$onDismissRequest = onDismissRequest;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$tonalElevation = tonalElevation;
        this.$entries = entries;
        this.$onItemClick = onItemClick;
        this.$rowContent = rowContent;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        p_2 composer = (p_2) composerArg;
        // Rendering is skipped when (changedArg & 3) is 2 and composer.A() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            // Example: changedArg 6 gives 6 & 3 = 2, so with A() true the menu is not emitted;
            // changedArg 5 or 7 gives 1 or 3 and always renders.
            composer.O();
        } else {
            // A new DropdownItemsContent is created on each run from the current fields, so
            // changed entries or selectedIndex reach the rows.
            b_2 items = Z.g_2.b(-1141690687, new DropdownItemsContent(this.$entries, this.$onItemClick, this.$rowContent, this.$selectedIndex), composer);

            // items goes in the eleventh position with the composer after it; the other optional
            // positions get null, 0L or 0.0f.
            O.e_2.a(this.$expanded, this.$onDismissRequest, this.$shape, this.$containerColor, null, this.$tonalElevation, null, 0L, 0.0f, 0.0f, items, composer, 0);
        }

        return unit;
    }
}
