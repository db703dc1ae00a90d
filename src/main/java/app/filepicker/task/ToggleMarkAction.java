package app.filepicker.task;

import R.X_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import z3.y_2;

import io.xapk.installer.filepicker.FileListItem;

import kotlin.jvm.internal.Ref;

/**
 * Row callback that starts a MarkToggler under scope. flags is the row's own Ref.BooleanRef object passed
 * by reference, so MarkToggler and the row share it rather than a copied value.
 */
public final class ToggleMarkAction implements Function0 {
    public final CoroutineScope scope;
    public final FileListItem item;
    public final c0.u_2 markedItems;
    public final c0.r_2 fileRows;
    public final int index;
    public final Function1 onPicked;
    public final Function0 afterPick;
    public final Ref.BooleanRef flags;
    public final X_2 propertiesState;

    public ToggleMarkAction(CoroutineScope scope, FileListItem item, c0.u_2 markedItems, c0.r_2 fileRows, int index, Function1 onPicked, Function0 afterPick, Ref.BooleanRef flags, X_2 propertiesState) {
        this.scope = scope;
        this.item = item;
        this.markedItems = markedItems;
        this.fileRows = fileRows;
        this.index = index;
        this.onPicked = onPicked;
        this.afterPick = afterPick;
        this.flags = flags;
        this.propertiesState = propertiesState;
    }

    @Override
    public final Object invoke() {
        y_2.s(this.scope, null, new MarkToggler(this.item, this.markedItems, this.fileRows, this.index, this.onPicked, this.afterPick, this.flags, this.propertiesState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
