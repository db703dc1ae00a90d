/*
 * Watches the system DownloadManager for finished downloads and tidies up their files. On
 * construction it registers a DownloadReceiver for completion broadcasts. prepareDownload tells
 * the caller whether a described file already exists complete on disk. finishDownload looks up a
 * finished download's local file and strips its temporary name suffix.
 */
package app.download

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.download.source.DownloadInfo
import activity.DownloadCallback
import java.io.File

class DownloadController(
    val activity: Activity,
    host: DownloadListener
) {
    /**
     * The constructor throws ClassCastException if the listener passed in is not also a
     * DownloadCallback.
     */
    @JvmField val callback: DownloadCallback = host as DownloadCallback
    /**
     * Maps a download id to its DownloadInfo, in insertion order.
     */
    @JvmField val pendingTasks = LinkedHashMap<Long, DownloadInfo>()
    @JvmField val downloadTaskLookup = LinkedHashMap<Int, Long>()
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val progressPoller = DownloadProgressPoller(this)
    @JvmField var lastDownloadId: Long = 0
    @JvmField val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @JvmField val receiver = DownloadReceiver(0, this)

    init {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        
        // From TIRAMISU on, the receiver is registered with an exported flag so the completion
        // broadcast sent by the system download service reaches it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            activity.registerReceiver(receiver, filter)
        }
    }

    fun prepareDownload(info: DownloadInfo): Boolean {
        // isExternal is nullable, so null is treated like false: public Downloads when true,
        // otherwise the app-specific Downloads directory.
        val baseDir = if (info.isExternal == true) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        } else {
            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        }

        var targetDir: File? = null
        if (info.folder != null) {
            targetDir = File(baseDir, info.folder)
        }

        var file: File? = null
        if (info.fileName != null) {
            // With folder "apps" and fileName "x.apk.ing", this checks baseDir/apps/x.apk against
            // the expected md5 and size. A null fileName returns false.
            val cleanName = info.fileName.removeSuffix(".ing")
            file = if (targetDir != null) {
                File(targetDir, cleanName)
            } else {
                File(baseDir, cleanName)
            }
        }

        return file != null && FileHelper.isFileComplete(file, info.md5, info.size)
    }

    fun finishDownload(downloadId: Long) {
        val query = DownloadManager.Query().setFilterById(downloadId)
        // Only a successful download is handled. A failed or unknown id leaves the files
        // untouched.
        downloadManager.query(query)?.use { cursor ->
            if (cursor.moveToFirst() && 
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                
                val uriStr = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                try {
                    val uri = Uri.parse(uriStr)
                    // A URI without a path throws here, and the exception is caught and logged
                    // below.
                    val path = uri.path!!
                    val file = File(path)
                    
                    // Drop the temporary ".ing" suffix and a trailing "-N" duplicate marker
                    if (file.exists() && file.name.endsWith(".ing")) {
                        val newName = file.name
                            .removeSuffix(".ing")
                            .replace(Regex("-\\d$"), "")
                        var newFile = File(file.parent, newName)
                        
                        // If the rename fails, the file keeps its ".ing" name.
                        if (file.renameTo(newFile)) {
                            newFile.absolutePath
                        } else {
                            file.absolutePath
                        }
                    }
                } catch (e: Exception) {
                    AppLog.logException(e)
                }
            }
        }
    }
}
