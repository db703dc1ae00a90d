package app.filepicker.task

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.filelist.FileListFilter
import app.filelist.FileUtils
import io.xapk.installer.filepicker.FileListItem
import java.io.File

/**
 * Goes up one level, using the location of the first item, which is the up entry.
 */
suspend fun PathNavigator(
    itemsList: SnapshotStateList<FileListItem>,
    shizuKu: (String) -> Unit,
    otherItems: SnapshotStateList<FileListItem>,
    txtUp: String,
    collector: (File) -> Unit,
    delayer3: LazyListState,
    delayer4: LazyListState,
    scrollUp: () -> Unit,
    label: MutableState<String>,
    currentPath: MutableState<String>,
    labelPath: MutableState<String>,
    providerLoader: MutableState<ProviderLoader>
) {
    val pathAccess = label.value
    if (itemsList.isEmpty() || pathAccess.isEmpty()) return
    val itemUp = itemsList[0]
    // If there is no up location, at labelPath, or at the root, it cannot go higher. It only
    // scrolls up.
    val locationUp = itemUp.location ?: run {
        scrollUp()
        return
    }
    if (currentPath.value == labelPath.value) {
        scrollUp()
        return
    }
    if (currentPath.value == FileUtils.rootPath) {
        scrollUp()
        return
    }
    val file = File(locationUp)
    if (!file.canRead() && !FileUtils.canAccessRoot(locationUp)) {
        scrollUp()
        return
    }
    val needsShizuku = FileUtils.needsShizuku(locationUp)
    // A path that needs Shizuku while Shizuku is off goes to shizuKu unless it is allowed without
    // it. Nothing else changes.
    if (needsShizuku && !providerLoader.value.useShiZuKu) {
        if (FileUtils.isAllowedWithoutShizuku(locationUp)) {
            // Allowed
        } else {
            shizuKu(locationUp)
            return
        }
    }
    label.value = file.name
    currentPath.value = file.absolutePath
    itemsList.clear()
    otherItems.clear()
    if (currentPath.value != FileUtils.rootPath) {
        // The new up entry carries over the time, size and granted flag of the previous up entry.
        itemsList.add(
            FileListItem(
                txtUp,
                file.parentFile?.absolutePath,
                true,
                false,
                itemUp.time,
                itemUp.size,
                itemUp.isGrantedPath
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
    // Both lists scroll to the top after the parent directory is loaded.
    delayer3.scrollToItem(0)
    delayer4.scrollToItem(0)
}
