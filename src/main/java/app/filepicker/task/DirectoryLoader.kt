package app.filepicker.task

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.filelist.FileListFilter
import app.filelist.FileUtils
import io.xapk.installer.filepicker.FileListItem
import java.io.File

/**
 * Uses filePath, or the provider's saved path or root when filePath is empty, and writes the
 * resolved absolute path back.
 */
suspend fun DirectoryLoader(
    itemsList: SnapshotStateList<FileListItem>,
    otherItems: SnapshotStateList<FileListItem>,
    collector: (File) -> Unit,
    filePath: MutableState<String>,
    providerLoader: MutableState<ProviderLoader>,
    txtUp: String,
    label: MutableState<String>,
    currentPath: MutableState<String>
) {
    // Both lists are emptied first so old entries never mix with the new directory.
    itemsList.clear()
    otherItems.clear()
    var file: File
    if (filePath.value == "") {
        run Pair@ {
            val f1 = providerLoader.value.path
            // Usable when it is a readable directory, or unreadable but a storage root or restricted directory
            val pathAccess1 = f1.canRead() && f1.isDirectory || !f1.canRead() &&
                (FileUtils.isStorageRoot(f1.absolutePath) || FileUtils.isRestrictedDir(f1.absolutePath))
            // The saved path is restored only if it is usable and strictly below the root. Since
            // it is not the root, an up entry is added.
            if (pathAccess1 && providerLoader.value.path.absolutePath != providerLoader.value.root.absolutePath && providerLoader.value.path.absolutePath.startsWith(
                    providerLoader.value.root.absolutePath
                )
            ) {
                file = File(providerLoader.value.path.absolutePath)
                itemsList.add(
                    FileListItem(
                        txtUp,
                        true,
                        file.parentFile?.absolutePath,
                        file
                    )
                )
            } else {
                val root = providerLoader.value.root
                // If the root is missing or is not a directory, errorDir is listed instead.
                file = if (root.exists() && root.isDirectory) {
                    File(root.absolutePath)
                } else {
                    File(providerLoader.value.errorDir.absolutePath)
                }
            }
        }
    } else {
        file = File(filePath.value)
        // The filesystem root gets no up entry.
        if (filePath.value != FileUtils.rootPath) {
            itemsList.add(
                FileListItem(
                    txtUp,
                    true,
                    file.parentFile?.absolutePath,
                    file
                )
            )
        }
    }
    label.value = file.name
    // Stored as absolute so later calls take the filePath branch with a normalized path.
    filePath.value = file.absolutePath
    currentPath.value = filePath.value
    FileUtils.loadItems(
        itemsList,
        otherItems,
        file,
        FileListFilter(providerLoader.value),
        FileUtils.sortComparator(providerLoader.value),
        providerLoader.value.useShiZuKu,
        collector,
    )
}
