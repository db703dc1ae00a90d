/*
 * Builds the picker's first listing. It resolves a start directory from filePath or the
 * properties, clears both lists and puts an up entry first when the directory sits below the start
 * points. It then lets FileUtils.loadItems fill folders and files with the properties' filter and
 * sort order. The resolved name and absolute path go to label, filePath and currentPath before
 * loading, so later navigation starts from this directory.
 */
package app.filepicker.task

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.filelist.FileListFilter
import app.filelist.FileUtils
import io.xapk.installer.filepicker.FileListItem
import java.io.File

/**
 * Uses filePath, or the properties' start folder (offset) or root when filePath is empty, and
 * writes the resolved absolute path back.
 */
suspend fun DirectoryLoader(
    folders: SnapshotStateList<FileListItem>,
    files: SnapshotStateList<FileListItem>,
    onFailed: (File) -> Unit,
    filePath: MutableState<String>,
    propertiesState: MutableState<FilePickerProperties>,
    upLabel: String,
    label: MutableState<String>,
    currentPath: MutableState<String>
) {
    // Clearing first keeps the up entry, when one is added, at index 0, where PathNavigator reads
    // it.
    folders.clear()
    files.clear()
    var file: File
    if (filePath.value == "") {
        run {
            val startDir = propertiesState.value.offset
            // Usable when it is a readable directory, or unreadable but a storage root or restricted directory
            val usable = startDir.canRead() && startDir.isDirectory || !startDir.canRead() &&
                (FileUtils.isStorageRoot(startDir.absolutePath) || FileUtils.isRestrictedDir(startDir.absolutePath))
            // Example: root /storage/emulated/0 with offset /storage/emulated/0/Download passes
            // this check, while an offset equal to root, or outside it, falls to the root branch.
            if (usable && propertiesState.value.offset.absolutePath != propertiesState.value.root.absolutePath && propertiesState.value.offset.absolutePath.startsWith(
                    propertiesState.value.root.absolutePath
                )
            ) {
                file = File(propertiesState.value.offset.absolutePath)
                folders.add(
                    FileListItem(
                        upLabel,
                        true,
                        file.parentFile?.absolutePath,
                        file
                    )
                )
            } else {
                val root = propertiesState.value.root
                // A missing or non-directory root falls back to errorDir.
                file = if (root.exists() && root.isDirectory) {
                    File(root.absolutePath)
                } else {
                    File(propertiesState.value.errorDir.absolutePath)
                }
            }
        }
    } else {
        file = File(filePath.value)
        if (filePath.value != FileUtils.rootPath) {
            folders.add(
                FileListItem(
                    upLabel,
                    true,
                    file.parentFile?.absolutePath,
                    file
                )
            )
        }
    }
    label.value = file.name
    // Once written, filePath is no longer empty, so a second call skips the offset and root
    // branch; PathNavigator also treats currentPath equal to filePath as the top.
    filePath.value = file.absolutePath
    currentPath.value = filePath.value
    FileUtils.loadItems(
        folders,
        files,
        file,
        FileListFilter(propertiesState.value),
        FileUtils.sortComparator(propertiesState.value),
        propertiesState.value.useShiZuKu,
        onFailed,
    )
}
