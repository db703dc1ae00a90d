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
    @Suppress("UNCHECKED_CAST")
    constructor(clickedItem: FileListItem, upScheduler: Function1<*, *>, markedItems: SnapshotStateMap<String?, FileListItem>, itemsList: SnapshotStateList<FileListItem>, otherItems: SnapshotStateList<FileListItem>, txtUp: String, collector: Function1<*, *>, delayer1: C.F_2, delayer2: C.F_2, filterUpdate: Function1<*, *>, providerLoader: MutableState<*>, label: MutableState<*>, currentPath: MutableState<*>, completion: Any?) :
        this({ DirectoryOpener(clickedItem, upScheduler.cast(), markedItems, itemsList, otherItems, txtUp, collector.cast(), delayer1 as LazyListState, delayer2 as LazyListState, filterUpdate.cast(), providerLoader as MutableState<ProviderLoader>, label as MutableState<String>, currentPath as MutableState<String>) })

    override suspend fun invoke(scope: CoroutineScope) = run()
}

/** Java hands in its own function types (p3.c_2): the same objects under Kotlin's function types. */
@Suppress("UNCHECKED_CAST")
internal fun <P, R> Function1<*, *>.cast(): (P) -> R = this as (P) -> R
