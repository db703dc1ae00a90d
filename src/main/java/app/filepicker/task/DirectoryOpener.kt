/*
 * Opens a directory row the user tapped and shows its contents. Rows that are not directories or
 * have no location are ignored. The Shizuku and readability checks run before any state changes,
 * so a refused tap leaves marks, lists and labels as they were. On success it clears marks and
 * both lists, puts an up entry at index 0 unless at the storage root, fills the lists through
 * FileUtils.loadItems and scrolls both lists to the top. A class of the same name wraps the call
 * for Java callers, with a cast helper for raw function objects.
 */
package app.filepicker.task

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.filelist.FileListFilter
import app.filelist.FileUtils
import io.xapk.installer.filepicker.FileListItem
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun DirectoryOpener(
    clickedItem: FileListItem,
    onNeedsShizuku: (String) -> Unit,
    markedItems: SnapshotStateMap<String?, FileListItem>,
    folders: SnapshotStateList<FileListItem>,
    files: SnapshotStateList<FileListItem>,
    upLabel: String,
    onFailed: (File) -> Unit,
    folderScroll: LazyListState,
    fileScroll: LazyListState,
    onUnreadable: (String?) -> Unit,
    propertiesState: MutableState<FilePickerProperties>,
    label: MutableState<String>,
    currentPath: MutableState<String>
) {
    val path = clickedItem.location
    if (!clickedItem.isDirectory || path == null) return
    val file = File(path)
    val needsShizuku = FileUtils.needsShizuku(path)
    // A path that needs Shizuku while Shizuku is off goes to onNeedsShizuku unless it is allowed
    // without it. State is left untouched.
    if (needsShizuku && !propertiesState.value.useShiZuKu) {
        if (FileUtils.isAllowedWithoutShizuku(path)) {
            // Allowed
        } else {
            onNeedsShizuku(path)
            return
        }
    }
    // If the path is unreadable and root cannot reach it, only the filename is passed to
    // onUnreadable.
    if (!file.canRead() && !FileUtils.canAccessRoot(path)) {
        onUnreadable(clickedItem.filename)
        return
    }
    // Marks are dropped only after both checks pass, so a refused tap keeps the current selection.
    markedItems.clear()
    label.value = file.name
    currentPath.value = file.absolutePath
    folders.clear()
    files.clear()
    if (path != FileUtils.rootPath) {
        // The up entry's location is the parent path, which PathNavigator later opens; its time
        // and size come from the opened directory itself.
        folders.add(
            FileListItem(
                upLabel,
                file.parentFile?.absolutePath,
                true,
                time = file.lastModified(),
                size = file.length(),
                isGrantedPath = clickedItem.isGrantedPath
            )
        )
    }
    FileUtils.loadItems(
        folders,
        files,
        file,
        FileListFilter(propertiesState.value),
        FileUtils.sortComparator(propertiesState.value),
        propertiesState.value.useShiZuKu,
        onFailed,
    )
    // Scrolling runs after loading; scrollToItem suspends, which is why this function is suspend.
    folderScroll.scrollToItem(0)
    fileScroll.scrollToItem(0)
}

/** The form Java callers start with launch, with a trailing (unused) continuation: runs [DirectoryOpener]. */
class DirectoryOpener(private val run: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * Each argument is cast to the type the suspend function expects. An as-cast on a wrong type
     * throws ClassCastException when the block runs, while the unchecked function casts fail only
     * when the callback is called. completion is not used.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(clickedItem: FileListItem, onNeedsShizuku: Function1<*, *>, markedItems: SnapshotStateMap<String?, FileListItem>, folders: SnapshotStateList<FileListItem>, files: SnapshotStateList<FileListItem>, upLabel: String, onFailed: Function1<*, *>, folderScroll: C.F_2, fileScroll: C.F_2, onUnreadable: Function1<*, *>, propertiesState: MutableState<*>, label: MutableState<*>, currentPath: MutableState<*>, completion: Any?) :
        this({ DirectoryOpener(clickedItem, onNeedsShizuku.cast(), markedItems, folders, files, upLabel, onFailed.cast(), folderScroll as LazyListState, fileScroll as LazyListState, onUnreadable.cast(), propertiesState as MutableState<FilePickerProperties>, label as MutableState<String>, currentPath as MutableState<String>) })

    /**
     * The scope is ignored; the stored block does all the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
}

/** Java hands in raw function types (Function1): the same objects under Kotlin's function types. */
@Suppress("UNCHECKED_CAST")
internal fun <P, R> Function1<*, *>.cast(): (P) -> R = this as (P) -> R
