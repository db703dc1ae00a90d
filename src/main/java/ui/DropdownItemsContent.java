/*
 * Item list for a dropdown menu. For each entry it builds a composable label from ItemContent and
 * a remembered click action from OnItemClickAction, then emits the item through O.e_2.b. The
 * selected index and row content go to every label unchanged, and the index counts entries from
 * zero in list order.
 */
package ui;

import B.y_2;

import R.p_2;

import Z.b_2;

import kotlin.Unit;


import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownItemsContent implements Function3 {
    public final Function2 $onItemClick;
    public final b_2 $rowContent;
    public final int $selectedIndex;
    public final List $entries;

    public DropdownItemsContent(List entries, Function2 onItemClick, b_2 rowContent, int selectedIndex) {
        this.$entries = entries;
        this.$onItemClick = onItemClick;
        this.$rowContent = rowContent;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        y_2 receiver = (y_2) scope;
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$DropdownMenu");
        // Example: changed 16 gives 16 & 17 = 16, so the items are skipped when A() is true;
        // changed 0 or 17 always renders them.
        if ((changed & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            int index = 0;
            for (Object item : this.$entries) {
                int nextIndex = index + 1;
                // index becomes negative only after counting past Integer.MAX_VALUE entries, and
                // then throws instead of passing a bad index on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                b_2 label = Z.g_2.b(-1409685922, new ItemContent(this.$selectedIndex, index, this.$rowContent, item), composer);

                // T(793670066) and q(false) must stay paired around the remember step; between
                // them J reads the stored object and d0 stores a new one.
                composer.T(793670066);
                Function2 onItemClick = this.$onItemClick;
                // The click action is rebuilt only when onItemClick, index or item changes, or when
                // nothing has been stored yet. Otherwise the same object is reused.
                boolean inputsChanged = composer.f(onItemClick) | composer.d(index) | composer.h(item);
                Object remembered = composer.J();
                if (inputsChanged || remembered == R.l_2.a) {
                    remembered = new OnItemClickAction(index, item, onItemClick);
                    composer.d0(remembered);
                }
                composer.q(false);
                O.e_2.b(label, (Function0) remembered, null, false, null, null, composer, 6);
                index = nextIndex;
            }
        }

        return unit;
    }
}
