/*
 * Builds the list content from a snapshot of its captured values each time invoke runs with a list
 * scope. It reads the size of files and builds a ListIndexAccessor over the same list. It then
 * builds one FileListItemRow that carries every captured format, color, map, scope and callback.
 * These go to $this$LazyColumn.b. files is passed to the row twice, as its list and as its
 * selectedKeys, so the row reads items from the collection it also hands to its click handlers.
 * Each invoke builds fresh accessor and row objects but keeps the stored fields.
 */
package app.filepicker.task;

import R.X_2;

import app.installer.ui.ListIndexAccessor;

import java.text.DateFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class FileListContent implements Function1 {
    public final c0.r_2 files;
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;
    public final ItemColors colors;
    public final c0.u_2 selection;
    public final CoroutineScope scope;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final X_2 settings;

    public FileListContent(c0.r_2 files, DateFormat dateFormat, DateFormat timeFormat, ItemColors colors, c0.u_2 selection, CoroutineScope scope, Function1 onItemClick, Function0 onRefresh, X_2 settings) {
        this.files = files;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.colors = colors;
        this.selection = selection;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        C.h_2 $this$LazyColumn = (C.h_2) obj;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // The count is taken now, so the indexes given to the row are expected to stay within
        // files as it is at this call.
        int length = this.files.size();
        ListIndexAccessor listIndexAccessor = new ListIndexAccessor(2, this.files);
        CoroutineScope coroutineScope = this.scope;
        X_2 writableState = this.settings;
        DateFormat dateFormat2 = this.dateFormat;
        DateFormat dateFormat3 = this.timeFormat;
        ItemColors itemColors = this.colors;
        c0.u_2 observableMap = this.selection;
        Function1 mapper = this.onItemClick;
        Function0 thunk = this.onRefresh;
        // The second files argument fills the row's selectedKeys slot. This is the list later
        // passed to ToggleMarkAction and ItemActionHandler.
        FileListItemRow fileListItemRow = new FileListItemRow(this.files, dateFormat2, dateFormat3, itemColors, observableMap, coroutineScope, mapper, thunk, writableState, this.files);
        // length, the accessor and a wrapper around the row are all passed in one call; nothing
        // else is done before Unit is returned.
        $this$LazyColumn.b(length, listIndexAccessor, new Z.b_2(-1091073711, fileListItemRow, true));
        return kotlin.Unit.INSTANCE;
    }
}
