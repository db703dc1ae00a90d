/*
 * Stores fourteen values passed in by the caller and, each time it is invoked, starts opening a
 * directory with them. invoke builds a DirectoryOpener from thirteen of the values, every field
 * except scope, in field order, with a trailing null. It passes that opener to y_2.s together with
 * scope, null and 3, then returns Unit. The fields are final, so every call hands over the same
 * references.
 */
package app.filepicker.task;

import C.F_2;

import R.X_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import z3.y_2;

import io.xapk.installer.filepicker.FileListItem;

/**
 * Callback that passes all its captured values, in constructor order, to a new DirectoryOpener.
 * That opener is handed to y_2.s together with scope.
 */
public final class OpenDirectoryAction implements Function0 {
    /**
     * scope is the one captured value that DirectoryOpener never receives; it goes to y_2.s as its
     * first argument instead.
     */
    public final CoroutineScope scope;
    public final FileListItem item;
    public final Function1 onNeedsShizuku;
    public final c0.u_2 markedItems;
    public final c0.r_2 folders;
    public final c0.r_2 files;
    public final String upLabel;
    public final Function1 onFailed;
    public final F_2 folderScroll;
    public final F_2 fileScroll;
    public final Function1 onUnreadable;
    public final X_2 propertiesState;
    public final X_2 label;
    public final X_2 currentPath;

    /**
     * Each argument is stored as given, with no null checks, so any null reaches DirectoryOpener
     * unchanged when invoke runs.
     */
    public OpenDirectoryAction(CoroutineScope scope, FileListItem item, Function1 onNeedsShizuku, c0.u_2 markedItems, c0.r_2 folders, c0.r_2 files, String upLabel, Function1 onFailed, F_2 folderScroll, F_2 fileScroll, Function1 onUnreadable, X_2 propertiesState, X_2 label, X_2 currentPath) {
        this.scope = scope;
        this.item = item;
        this.onNeedsShizuku = onNeedsShizuku;
        this.markedItems = markedItems;
        this.folders = folders;
        this.files = files;
        this.upLabel = upLabel;
        this.onFailed = onFailed;
        this.folderScroll = folderScroll;
        this.fileScroll = fileScroll;
        this.onUnreadable = onUnreadable;
        this.propertiesState = propertiesState;
        this.label = label;
        this.currentPath = currentPath;
    }

    /**
     * Each call builds a new DirectoryOpener, so two calls start two separate openers over the
     * same shared references.
     */
    @Override
    public final Object invoke() {
        // This method only builds and hands over the DirectoryOpener, then returns. Any scan work
        // happens inside DirectoryOpener.
        y_2.s(this.scope, null, new DirectoryOpener(this.item, this.onNeedsShizuku, this.markedItems, this.folders, this.files, this.upLabel, this.onFailed, this.folderScroll, this.fileScroll, this.onUnreadable, this.propertiesState, this.label, this.currentPath, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
