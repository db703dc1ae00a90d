package app.filepicker.task;

import R.X_2;

import z3.y_2;

import io.xapk.installer.filepicker.FileListItem;

/**
 * Boolean callback for one row. Every mode builds a SelectionToggler with the captured values plus
 * the Boolean argument.
 */
public final class ItemActionHandler implements p3.c_2 {
    public final int mode;
    public final E3.d_2 scope;
    public final FileListItem item;
    public final c0.u_2 uiState;
    public final c0.r_2 files;
    public final int index;
    public final p3.c_2 onClick;
    public final p3.a_2 onLongClick;
    public final X_2 settings;

    public ItemActionHandler(E3.d_2 coroutineScope, FileListItem fileListItem, c0.u_2 observableMap, c0.r_2 observableList, int index, p3.c_2 mapper, p3.a_2 thunk, X_2 writableState, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.item = fileListItem;
        this.uiState = observableMap;
        this.files = observableList;
        this.index = index;
        this.onClick = mapper;
        this.onLongClick = thunk;
        this.settings = writableState;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a Boolean: null fails on unboxing, and any other type fails
                // the cast.
                boolean it = ((Boolean) obj).booleanValue();
                y_2.s(this.scope, null, new SelectionToggler(this.item, it, this.uiState, this.files, this.index, this.onClick, this.onLongClick, this.settings, null), 3);
                break;
            default:
                boolean it2 = ((Boolean) obj).booleanValue();
                y_2.s(this.scope, null, new SelectionToggler(this.item, it2, this.uiState, this.files, this.index, this.onClick, this.onLongClick, this.settings, null), 3);
                break;
        }
        return b3.n_2.a;
    }
}
