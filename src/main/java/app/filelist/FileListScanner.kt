package app.filelist

import androidx.documentfile.provider.DocumentFile
import app.download.ApkFileScanner
import app.download.AppLabelCache
import app.download.ErrorLogger
import app.files.FileTypes
import app.installer.AppContext
import io.xapk.installer.filepicker.FileListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shizuku.ServiceBinder
import java.io.File
import java.util.Comparator

/**
 * Scans a directory and collects directory/file entries into [dirs] and [fileList].
 * Entries come from the shell service, a document tree, the installed packages
 * or the plain file system, depending on the directory. Both lists are sorted at the end.
 */
class FileListScanner(
    val rootDir: File,
    val dirs: ArrayList<FileListItem>,
    val comparator: Comparator<FileListItem>,
    val fileList: ArrayList<FileListItem>,
    private val useSystemRoot: Boolean,
    private val filter: FileListFilter,
    private val loadingList: MutableList<FileListItem>,
    private val errorHandler: (Throwable) -> Unit,
) {
    /**
     * Listing errors are logged and passed to errorHandler without rethrowing, so the APK scan and
     * the sort below still run on whatever was collected before the failure.
     */
    suspend fun scan() {
        runCatching {
            val dirPath = rootDir.absolutePath
            // Shell listing is used only when system root is requested and the service is bound;
            // otherwise this falls back to file access.
            val shellService = if (useSystemRoot) ServiceBinder.service else null

            if (shellService == null) {
                // File access
                when (FileUtils.fileType(dirPath)) {
                    // The loading sentinel goes into loadingList on Main because that list is
                    // shared with the caller. The package branch adds no sentinel.
                    1 -> { // Document tree
                        withContext(Dispatchers.Main) { loadingList.add(FileListItem.sLoading) }
                        scanDocumentTree(dirPath)
                    }
                    2 -> { // Package directory
                        scanPackages(dirPath)
                    }
                    else -> { // Normal directory
                        withContext(Dispatchers.Main) { loadingList.add(FileListItem.sLoading) }
                        scanDirectoryEntries(dirPath)
                    }
                }
            } else {
                // Shell access
                withContext(Dispatchers.Main) { loadingList.add(FileListItem.sLoading) }
                val isRestricted = FileUtils.isRestricted(dirPath) || FileUtils.isSystemPath(dirPath)
                val checkAccess = FileUtils.needsAccessCheck(dirPath)
                // Each item is checked against the filter before the name rules below.
                for (item in shellService.listFiles(rootDir.absolutePath)) {
                    if (!filter.acceptItem(item)) continue
                    // Skip .ing files and dot files
                    if (item.filename.endsWith(".ing")) continue
                    if (item.filename.startsWith(".")) continue

                    // Directories are listed only when they hold a sub-directory or a supported file
                    if (item.isDirectory) {
                        // Restricted or system subdirectories are listed without probing their
                        // contents; the others cost one extra shell listing each.
                        if (!FileUtils.isRestricted(item.location!!) && !FileUtils.isSystemPath(item.location)) {
                            val subItems = shellService.listFiles(item.location)
                                .filter { filter.acceptItem(it) }
                                .takeIf { list ->
                                    list.any {
                                        (it.isDirectory && !it.filename.startsWith(".")) ||
                                                FileTypes.isSupportedFile(it.filename)
                                    }
                                }
                            // subItems is null when no filtered child is a non-dot directory or a
                            // supported file, so such directories are dropped.
                            if (subItems == null || subItems.isEmpty()) continue
                        }
                    }

                    // A missing location becomes an empty string, which then gives an empty label
                    // key and no protection match.
                    val location = item.location ?: ""
                    val filename = item.filename
                    val isDirectory = item.isDirectory
                    // Protection is only evaluated for directories that need an access check.
                    val isProtected = checkAccess &&
                            (FileUtils.isCoveredByGrant(location, true) || FileUtils.isAppDataPath(location))
                    val label = if (isRestricted) {
                        item.filename
                    } else {
                        // Label key is the location with rootPath removed: with rootPath "/r",
                        // "/r/a.apk" looks up "/a.apk". replace removes every occurrence, not just
                        // the prefix.
                        FileUtils.displayName(AppLabelCache.labels[location.replace(FileUtils.rootPath, "")])
                    }
                    val copy = item.copy(
                        filename = filename,
                        location = location,
                        isDirectory = isDirectory,
                        isGrantedPath = isProtected,
                        pathPackageName = label
                    )
                    if (item.isDirectory) {
                        dirs.add(copy)
                    } else {
                        fileList.add(copy)
                    }
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
            errorHandler(it)
        }

        // Runs even after a failed listing, as long as the directory is readable.
        if (rootDir.canRead()) {
            ApkFileScanner.scanDirectory(AppContext.getApplication(), rootDir)
        }

        // Sort dirs and fileList
        dirs.sortWith(comparator)
        fileList.sortWith(comparator)
    }

    /**
     * Failures here go to errorHandler only; they are caught before scan's handler, so ErrorLogger
     * never sees them.
     */
    private fun scanDocumentTree(dirPath: String) {
        val uri = FileUtils.treeUri(dirPath, true)
        runCatching {
            for (document in DocumentFile.fromTreeUri(AppContext.getApplication(), uri)!!.listFiles()) {
                if (!filter.acceptEntry(storage.FileEntry.wrap(document))) continue
                // A missing name becomes ".", so the dot-file rule below skips it.
                val name = document.name ?: "."
                // Skip .ing files and dot files
                if (name.endsWith(".ing") || name.startsWith(".")) continue

                // Directories are listed only when they hold a sub-directory or a supported file
                if (document.isDirectory) {
                    // Unlike the other listings, document directories have no restricted or system
                    // exemption and are always probed.
                    val children = document.listFiles().takeIf { docs ->
                        docs.any {
                            (it.isDirectory && !(it.name ?: ".").startsWith(".")) ||
                                    FileTypes.isSupportedFile(it.name)
                        }
                    }
                    if (children == null || children.isEmpty()) continue
                }

                // Location is built from dirPath and the name, not from the document URI.
                val item = FileListItem(
                    filename = name,
                    location = "$dirPath/$name",
                    isDirectory = document.isDirectory,
                    time = document.lastModified(),
                    size = document.length(),
                    isGrantedPath = false,
                    pathPackageName = FileUtils.displayName(name)
                )
                if (document.isDirectory) {
                    dirs.add(item)
                } else {
                    fileList.add(item)
                }
            }
        }.onFailure {
            errorHandler(it)
        }
    }

    /**
     * Lists one directory per installed package that exists under dirPath. No filter or name rules
     * apply, and the label is the package name.
     */
    private fun scanPackages(dirPath: String) {
        val packages = FileUtils.packageManager.getInstalledPackages(0)
        for (packageInfo in packages) {
            val packageName = packageInfo.packageName
            val pkgPath = "$dirPath/$packageName"
            val pkgDir = File(pkgPath)
            if (pkgDir.exists()) {
                val lastModified = pkgDir.lastModified()
                val length = pkgDir.length()
                val isProtected = FileUtils.isCoveredByGrant(pkgPath, true) ||
                        FileUtils.isAppDataPath(pkgPath)
                dirs.add(FileListItem(
                    filename = packageName,
                    location = pkgPath,
                    isDirectory = true,
                    time = lastModified,
                    size = length,
                    isGrantedPath = isProtected,
                    pathPackageName = packageName
                ))
            }
        }
    }

    private fun scanDirectoryEntries(dirPath: String) {
        val isRestricted = FileUtils.isRestricted(dirPath) || FileUtils.isSystemPath(dirPath)
        // A null listing throws here, which ends the scan through scan's failure handler.
        val children = rootDir.listFiles(filter)!!

        for (child in children) {
            val name = child.name
            // Skip .ing files and dot files
            if (name.endsWith(".ing")) continue
            if (child.name.startsWith(".")) continue

            // Directories are listed only when they hold a sub-directory or a supported file
            if (child.isDirectory) {
                val childPath = child.absolutePath
                // Restricted or system subdirectories are kept without looking inside them.
                if (!FileUtils.isRestricted(childPath) && !FileUtils.isSystemPath(child.absolutePath)) {
                    // An unreadable subdirectory gives null and is skipped.
                    val subChildren = child.listFiles(filter)?.takeIf { files ->
                        files.any {
                            (it.isDirectory && !(it.name ?: ".").startsWith(".")) ||
                                    FileTypes.isSupportedFile(it.name)
                        }
                    }
                    if (subChildren == null || subChildren.isEmpty()) continue
                }
            }

            val displayName = child.name
            val isDir = child.isDirectory
            val absolutePath = child.absolutePath
            val lastModified = child.lastModified()
            val length = child.length()
            val label = if (isRestricted) {
                child.name
            } else {
                FileUtils.displayName(AppLabelCache.labels[child.absolutePath.replace(FileUtils.rootPath, "")])
            }
            val item = FileListItem(
                filename = displayName,
                location = absolutePath,
                isDirectory = isDir,
                time = lastModified,
                size = length,
                isGrantedPath = false,
                pathPackageName = label
            )
            if (child.isDirectory) {
                dirs.add(item)
            } else {
                fileList.add(item)
            }
        }
    }
}
