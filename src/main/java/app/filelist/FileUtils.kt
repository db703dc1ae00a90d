package app.filelist

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import app.download.AppLabelCache
import app.filepicker.task.FilePickerProperties
import app.installer.AppContext
import io.xapk.installer.filepicker.FileListItem
import shizuku.ServiceBinder
import thumbnails.ThumbnailCache
import java.io.File
import java.util.Comparator

/**
 * Paths on the primary shared storage as the picker sees them. From Android 11 (API 30) the
 * folders Android/data and Android/obb and those below them are restricted: other apps' folders
 * there are reached only through a document tree the user granted (SAF) or through the Shizuku
 * file service; the app's own folders there stay readable.
 */
object FileUtils {
    private const val AUTHORITY = "com.android.externalstorage.documents"

    /** The root of the primary shared storage, for example /storage/emulated/0. */
    @JvmField
    val rootPath: String = Environment.getExternalStorageDirectory().absolutePath

    /** The folder the picker and the icon scan start in: Download under the root. */
    @JvmField
    val defaultPath: String = "$rootPath/${Environment.DIRECTORY_DOWNLOADS}"

    /** The icon cache folder (cacheDir/icon), under each name its readers use. */
    @JvmField
    val thumbnailDir: Lazy<File> = ThumbnailCache.thumbnailDir

    @JvmField
    val thumbsDirLazy: Lazy<File> = ThumbnailCache.thumbnailDir

    @JvmField
    val thumbsDirectory: String = ThumbnailCache.DIRECTORY

    @JvmField
    val packageManagerLazy: Lazy<PackageManager> = lazy { AppContext.getApplication().packageManager }

    val packageManager: PackageManager
        @JvmStatic get() = packageManagerLazy.value

    private val dataPath get() = "$rootPath/Android/data"
    private val obbPath get() = "$rootPath/Android/obb"

    private fun normalize(path: String): String = path.trimEnd('/').ifEmpty { "/" }

    @JvmStatic
    fun isDataPath(path: String): Boolean = normalize(path) == dataPath

    @JvmStatic
    fun isObbPath(path: String): Boolean = normalize(path) == obbPath

    @JvmStatic
    fun isDataChildPath(path: String): Boolean = normalize(path).startsWith("$dataPath/")

    @JvmStatic
    fun isObbChildPath(path: String): Boolean = normalize(path).startsWith("$obbPath/")

    private fun isDataOrObb(path: String): Boolean =
        isDataPath(path) || isObbPath(path) || isDataChildPath(path) || isObbChildPath(path)

    /** The app's own folder under Android/data or Android/obb (or below it), always readable. */
    @JvmStatic
    fun isAppDataPath(path: String): Boolean {
        val own = AppContext.getApplication()?.packageName ?: return false
        val p = normalize(path)
        return listOf("$dataPath/$own", "$obbPath/$own").any { p == it || p.startsWith("$it/") }
    }

    /** Android 11+: Android/data, Android/obb or a folder below them that is not the app's own. */
    @JvmStatic
    fun isRestrictedPath(path: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isDataOrObb(path) && !isAppDataPath(path)

    @JvmStatic
    fun isRestricted(path: String): Boolean = isRestrictedPath(path)

    @JvmStatic
    fun isRestrictedDir(path: String): Boolean = isRestrictedPath(path)

    /** A path that is reached through a document tree rather than java.io.File. */
    @JvmStatic
    fun isSafPath(path: String): Boolean = isRestrictedPath(path)

    /** Before Android 11: other apps' folders under Android/data and Android/obb. */
    @JvmStatic
    fun isProtectedPath(path: String): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R && isDataOrObb(path) && !isDataPath(path) && !isObbPath(path) && !isAppDataPath(path)

    /** A path outside the primary shared storage (/, /storage, /mnt ...). */
    @JvmStatic
    fun isSystemPath(path: String?): Boolean {
        if (path == null) return true
        val p = normalize(path)
        return p != rootPath && !p.startsWith("$rootPath/")
    }

    @JvmStatic
    fun isStorageRoot(path: String): Boolean = normalize(path) == rootPath

    @JvmStatic
    fun isContentUri(path: String?): Boolean = path != null && path.startsWith("content://")

    @JvmStatic
    fun isUriPath(path: String?): Boolean = isContentUri(path)

    /** The granted document tree that holds this path, if any. */
    private fun grantedTree(path: String): Uri? {
        val context = AppContext.getApplication() ?: return null
        val relative = relativePath(path)
        for (permission in context.contentResolver.persistedUriPermissions) {
            val uri = permission.uri
            if (uri.authority != AUTHORITY || !permission.isReadPermission) continue
            val treeId = runCatching { DocumentsContract.getTreeDocumentId(uri) }.getOrNull() ?: continue
            val treePath = treeId.substringAfter(':')
            if (relative == treePath || relative.startsWith("$treePath/")) return uri
        }
        return null
    }

    /** true when a granted document tree covers the path (the picker marks such folders). */
    @JvmStatic
    fun isCoveredByGrant(path: String, covering: Boolean): Boolean {
        val tree = grantedTree(path) ?: return false
        return covering || DocumentsContract.getTreeDocumentId(tree).substringAfter(':') == relativePath(path)
    }

    /** A restricted path needs the user's grant unless a granted tree covers it. */
    @JvmStatic
    fun needsPermission(path: String): Boolean = isRestrictedPath(path) && grantedTree(path) == null

    @JvmStatic
    fun needsAccessCheck(path: String): Boolean = isRestrictedPath(path)

    @JvmStatic
    fun needsShizuku(path: String): Boolean = isRestrictedPath(path)

    @JvmStatic
    fun isShizukuPath(path: String?): Boolean = path != null && needsShizuku(path)

    /** A restricted path is open without Shizuku when a granted tree covers it. */
    @JvmStatic
    fun isAllowedWithoutShizuku(path: String): Boolean = grantedTree(path) != null

    /** An unreadable path can still be listed: through the Shizuku service or a granted tree. */
    @JvmStatic
    fun canAccessRoot(path: String): Boolean =
        (ServiceBinder.service != null && needsShizuku(path)) || grantedTree(path) != null

    /**
     * How a folder is listed: 1 through its granted document tree, 2 as one folder per installed
     * package (Android/data or Android/obb without a grant), 0 with java.io.File.
     */
    @JvmStatic
    fun getPathType(path: String): Int = when {
        !isRestrictedPath(path) -> 0
        grantedTree(path) != null -> 1
        isDataPath(path) || isObbPath(path) -> 2
        else -> 0
    }

    @JvmStatic
    fun fileType(path: String): Int = getPathType(path)

    private fun relativePath(path: String): String =
        normalize(path).removePrefix(rootPath).trimStart('/')

    /**
     * The document uri for a path on the primary storage: a tree rooted at Android/data or
     * Android/obb (the folders a grant is asked for) or at the path itself; with document, the
     * path's document inside that tree.
     */
    @JvmStatic
    fun toUri(path: String, document: Boolean): Uri {
        val relative = relativePath(path)
        val treeRoot = when {
            isDataPath(path) || isDataChildPath(path) -> "Android/data"
            isObbPath(path) || isObbChildPath(path) -> "Android/obb"
            else -> relative
        }
        val tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:$treeRoot")
        return if (document) DocumentsContract.buildDocumentUriUsingTree(tree, "primary:$relative") else tree
    }

    @JvmStatic
    fun treeUri(path: String, document: Boolean): Uri = toUri(path, document)

    @JvmStatic
    fun parseUri(path: String, document: Boolean): Uri = toUri(path, document)

    /** An app's name for a package folder name, the known label itself, or null. */
    @JvmStatic
    fun displayName(name: String?): String? {
        if (name == null) return null
        return AppLabelCache.byPackage[name] ?: name.takeIf { AppLabelCache.labels.containsValue(it) }
    }

    /** The picker's order: by name (sortBy 0, ascending), last modified (1) or size, newest/largest first. */
    @JvmStatic
    fun sortComparator(properties: FilePickerProperties): Comparator<FileListItem> {
        @Suppress("UNCHECKED_CAST")
        return FileListComparator(properties.sortBy, properties.sortBy != 0) as Comparator<FileListItem>
    }

    /**
     * Lists dir into dirs and files (FileListRefresher); when the listing fails, onFailed is told
     * which folder could not be read.
     */
    @JvmStatic
    suspend fun loadItems(
        dirs: MutableList<FileListItem>,
        files: MutableList<FileListItem>,
        dir: File,
        filter: FileListFilter,
        comparator: Comparator<FileListItem>,
        useShizuku: Boolean,
        onFailed: (File) -> Unit,
    ): Pair<MutableList<FileListItem>, MutableList<FileListItem>> =
        FileListRefresher(dirs, files, dir, comparator, useShizuku, filter) { onFailed(dir) }.refresh()
}
