/*
 * Moves the listing one level up, to the location of the up entry at folders[0]. When going up is
 * not possible, it calls scrollUp instead: no up location, already at filePath's directory or the
 * storage root, or an unreadable parent. A parent that needs Shizuku while it is off goes to
 * onNeedsShizuku. Otherwise it rebuilds the lists the way DirectoryOpener does and scrolls both to
 * the top.
 */
package app.filepicker.task

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.filelist.FileListFilter
import app.filelist.FileUtils
import io.xapk.installer.filepicker.FileListItem
import java.io.File

suspend fun PathNavigator(
    folders: SnapshotStateList<FileListItem>,
    onNeedsShizuku: (String) -> Unit,
    files: SnapshotStateList<FileListItem>,
    upLabel: String,
    onFailed: (File) -> Unit,
    folderScroll: LazyListState,
    fileScroll: LazyListState,
    scrollUp: () -> Unit,
    label: MutableState<String>,
    currentPath: MutableState<String>,
    filePath: MutableState<String>,
    propertiesState: MutableState<FilePickerProperties>
) {
    val folderName = label.value
    // An empty list or label returns without even calling scrollUp.
    if (folders.isEmpty() || folderName.isEmpty()) return
    val itemUp = folders[0]
    // If there is no up location, at filePath, or at the root, it cannot go higher. It only
    // scrolls up.
    val locationUp = itemUp.location ?: run {
        scrollUp()
        return
    }
    // filePath holds the directory DirectoryLoader started in, so that directory acts as the top:
    // with both at /storage/emulated/0, a press only scrolls.
    if (currentPath.value == filePath.value) {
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
    // A path that needs Shizuku while Shizuku is off goes to onNeedsShizuku unless it is allowed
    // without it. Nothing else changes.
    if (needsShizuku && !propertiesState.value.useShiZuKu) {
        if (FileUtils.isAllowedWithoutShizuku(locationUp)) {
            // Allowed
        } else {
            onNeedsShizuku(locationUp)
            return
        }
    }
    label.value = file.name
    currentPath.value = file.absolutePath
    folders.clear()
    files.clear()
    if (currentPath.value != FileUtils.rootPath) {
        // The new up entry points to the grandparent path but carries over time, size and granted
        // flag from the old up entry.
        folders.add(
            FileListItem(
                upLabel,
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
        folders,
        files,
        file,
        FileListFilter(propertiesState.value),
        FileUtils.sortComparator(propertiesState.value),
        propertiesState.value.useShiZuKu,
        onFailed,
    )
    folderScroll.scrollToItem(0)
    fileScroll.scrollToItem(0)
}
