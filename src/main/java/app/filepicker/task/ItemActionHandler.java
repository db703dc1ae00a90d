/*
 * Turns a row's Boolean callback into a call to y_2.s. The call gets the captured scope, null, 3
 * and a new SelectionToggler. The SelectionToggler holds the item, that Boolean, the marked map,
 * the row list, the index, both callbacks, the properties state and a trailing null. Nothing is
 * kept between calls, so each invoke builds a fresh SelectionToggler. FileListItemRow creates this
 * handler with mode 1, and modes 0 and 1 go through identical branches.
 */
package app.filepicker.task;

import R.X_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import z3.y_2;

import io.xapk.installer.filepicker.FileListItem;

/**
 * Boolean callback for one row. Every mode builds a SelectionToggler with the captured values plus
 * the Boolean argument.
 */
public final class ItemActionHandler implements Function1 {
    /**
     * Selects a switch branch. Every value other than 0 takes the default branch.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final FileListItem item;
    public final c0.u_2 markedItems;
    public final c0.r_2 fileRows;
    public final int index;
    public final Function1 onPicked;
    public final Function0 afterPick;
    public final X_2 propertiesState;

    public ItemActionHandler(CoroutineScope scope, FileListItem item, c0.u_2 markedItems, c0.r_2 fileRows, int index, Function1 onPicked, Function0 afterPick, X_2 propertiesState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.item = item;
        this.markedItems = markedItems;
        this.fileRows = fileRows;
        this.index = index;
        this.onPicked = onPicked;
        this.afterPick = afterPick;
        this.propertiesState = propertiesState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is cast to Boolean: another type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                boolean it = ((Boolean) obj).booleanValue();
                y_2.s(this.scope, null, new SelectionToggler(this.item, it, this.markedItems, this.fileRows, this.index, this.onPicked, this.afterPick, this.propertiesState, null), 3);
                break;
            default:
                boolean it2 = ((Boolean) obj).booleanValue();
                y_2.s(this.scope, null, new SelectionToggler(this.item, it2, this.markedItems, this.fileRows, this.index, this.onPicked, this.afterPick, this.propertiesState, null), 3);
                break;
        }
        // Returns Unit whatever y_2.s returns; that result is not kept.
        return kotlin.Unit.INSTANCE;
    }
}
