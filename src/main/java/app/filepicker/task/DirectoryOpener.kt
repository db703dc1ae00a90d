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
    upScheduler: (String) -> Unit,
    markedItems: SnapshotStateMap<String?, FileListItem>,
    itemsList: SnapshotStateList<FileListItem>,
    otherItems: SnapshotStateList<FileListItem>,
    txtUp: String,
    collector: (File) -> Unit,
    delayer1: LazyListState,
    delayer2: LazyListState,
    filterUpdate: (String?) -> Unit,
    providerLoader: MutableState<ProviderLoader>,
    label: MutableState<String>,
    currentPath: MutableState<String>
) {
    val pathAccess = clickedItem.location
    // Clicks on non-directories and on items without a location are ignored.
    if (!clickedItem.isDirectory || pathAccess == null) return
    val file = File(pathAccess)
    val needsShizuku = FileUtils.needsShizuku(pathAccess)
    // A path that needs Shizuku while Shizuku is off goes to upScheduler unless it is allowed
    // without it. State is left untouched.
    if (needsShizuku && !providerLoader.value.useShiZuKu) {
        if (FileUtils.isAllowedWithoutShizuku(pathAccess)) {
            // Allowed
        } else {
            upScheduler(pathAccess)
            return
        }
    }
    // If the path is unreadable and root cannot reach it, only the filename is passed to
    // filterUpdate.
    if (!file.canRead() && !FileUtils.canAccessRoot(pathAccess)) {
        filterUpdate(clickedItem.filename)
        return
    }
    // Marks, label and lists change only after every access check has passed.
    markedItems.clear()
    label.value = file.name
    currentPath.value = file.absolutePath
    itemsList.clear()
    otherItems.clear()
    if (pathAccess != FileUtils.rootPath) {
        itemsList.add(
            FileListItem(
                txtUp,
                file.parentFile?.absolutePath,
                true,
                time = file.lastModified(),
                size = file.length(),
                isGrantedPath = clickedItem.isGrantedPath
            )
        )
    }
    FileUtils.loadItems(
        itemsList,
        otherItems,
        file,
        FileListFilter(providerLoader.value),
        FileUtils.sortComparator(providerLoader.value),
        providerLoader.value.useShiZuKu,
        collector,
    )
    // Both lists scroll to the top once the new contents are loaded.
    delayer1.scrollToItem(0)
    delayer2.scrollToItem(0)
}

/** The form Java callers start with launch, with a trailing (unused) continuation: runs [DirectoryOpener]. */
class DirectoryOpener(private val run: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(clickedItem: FileListItem, upScheduler: (String) -> Unit, markedItems: SnapshotStateMap<String?, FileListItem>, itemsList: SnapshotStateList<FileListItem>, otherItems: SnapshotStateList<FileListItem>, txtUp: String, collector: (File) -> Unit, delayer1: LazyListState, delayer2: LazyListState, filterUpdate: (String?) -> Unit, providerLoader: MutableState<ProviderLoader>, label: MutableState<String>, currentPath: MutableState<String>, completion: Any?) :
        this({ DirectoryOpener(clickedItem, upScheduler, markedItems, itemsList, otherItems, txtUp, collector, delayer1, delayer2, filterUpdate, providerLoader, label, currentPath) })

    override suspend fun invoke(scope: CoroutineScope) = run()
}
