package app.filepicker.task;

import R.X_2;

import z3.y_2;

import io.xapk.installer.filepicker.FileListItem;

/**
 * Row callback that starts a MarkToggler under scope. flags is the row's own q3.r_2 object passed
 * by reference, so MarkToggler and the row share it rather than a copied value.
 */
public final class ItemMenuEffect implements p3.a_2 {
    public final E3.d_2 scope;
    public final FileListItem item;
    public final c0.u_2 uiState;
    public final c0.r_2 files;
    public final int index;
    public final p3.c_2 onClick;
    public final p3.a_2 onLongClick;
    public final q3.r_2 flags;
    public final X_2 settings;

    public ItemMenuEffect(E3.d_2 coroutineScope, FileListItem fileListItem, c0.u_2 observableMap, c0.r_2 observableList, int index, p3.c_2 mapper, p3.a_2 thunk, q3.r_2 flags, X_2 writableState) {
        this.scope = coroutineScope;
        this.item = fileListItem;
        this.uiState = observableMap;
        this.files = observableList;
        this.index = index;
        this.onClick = mapper;
        this.onLongClick = thunk;
        this.flags = flags;
        this.settings = writableState;
    }

    @Override
    public final Object a() {
        y_2.s(this.scope, null, new MarkToggler(this.item, this.uiState, this.files, this.index, this.onClick, this.onLongClick, this.flags, this.settings, null), 3);
        return b3.n_2.a;
    }
}
