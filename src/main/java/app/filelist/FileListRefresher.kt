package app.filelist

import io.xapk.installer.filepicker.FileListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Comparator

/**
 * Orchestrates a full file list refresh: scan, replace loading item, update collections.
 *
 * Flow:
 * 1. Run [FileListScanner] on the IO dispatcher
 * 2. Remove the loading sentinel item from dirs
 * 3. Add all new dirs and files
 * 4. Return the pair (dirs, files)
 */
class FileListRefresher(
    private val dirs: MutableList<FileListItem>,
    private val files: MutableList<FileListItem>,
    private val rootDir: File,
    private val comparator: Comparator<FileListItem>,
    private val useSystemRoot: Boolean,
    private val filter: FileListFilter,
    private val errorHandler: (Throwable) -> Unit,
) {
    /**
     * New items are appended to the existing lists, not swapped in. The returned pair holds the
     * same list instances.
     */
    suspend fun refresh(): Pair<MutableList<FileListItem>, MutableList<FileListItem>> {
        val newDirs = ArrayList<FileListItem>()
        val newFiles = ArrayList<FileListItem>()

        val scanner = FileListScanner(
            rootDir = rootDir,
            dirs = newDirs,
            comparator = comparator,
            fileList = newFiles,
            useSystemRoot = useSystemRoot,
            filter = filter,
            loadingList = dirs,
            errorHandler = errorHandler
        )

        withContext(Dispatchers.IO) {
            scanner.scan()
        }

        // Remove the loading sentinel item from dirs
        val sentinel = FileListItem.sLoading
        // Removes one sentinel occurrence; nothing happens when none was added, as with package
        // directories.
        dirs.remove(sentinel)

        // Add all scanned items to the target collections
        dirs.addAll(newDirs)
        files.addAll(newFiles)

        return Pair(dirs, files)
    }
}
