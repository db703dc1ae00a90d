/*
 * Performs one user action on the host's activity, chosen by the integer kind fixed at
 * construction: opening a URL or a web page, launching or uninstalling a package, copying text,
 * opening a path, starting a DownloadManager download, querying its status, or checking a finished
 * file. The argument is cast to the type each kind expects, and that cast happens before any error
 * handling, so a mismatched argument throws out of apply. The download kinds share state on the
 * host's downloadController: its DownloadManager, task maps keyed by id and by DownloadInfo hash,
 * a handler and a progress poller. Kinds 5, 6 and 7 return a result, and every other kind returns
 * Unit.
 */
package app.installer3

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.download.DownloadSucceeded
import app.download.AppUtils
import app.download.AppUtilsKt
import app.download.DownloadPending
import app.download.DownloadListener
import app.download.FileHelper
import app.download.DownloadRunning
import app.download.DownloadFailed
import app.download.DownloadNotFound
import app.download.DownloadPaused
import app.download.source.DownloadInfo
import app.functional.Mapper
import app.installer.ui2.StringResourceIds
import io.xapk.installer.web.WebActivity
import java.io.File

// Runs the host action selected by kind on the given argument
class ActionInvoker(val host: ActionHost, val kind: Int) : Mapper {
    /**
     * Each branch reads host.activity() at call time. Kinds 0 to 3 catch any failure and show its
     * message through the host toaster instead of throwing.
     */
    override fun apply(param: Any?): Any? {
        when (kind) {
            // Kind 0 hands the String URL to AppUtils.openUrl, passing a null URL through
            // unchanged.
            0 -> {
                val url = param as String?
                val result = runCatching { AppUtils.openUrl(host.activity(), url) }
                result.exceptionOrNull()?.let { host.toaster.show(it.message, 1) }
            }

            // Kind 1 does nothing for a null or empty URL. Otherwise it starts the open-with
            // intent built for the URL.
            1 -> {
                val url = param as String?
                val result = runCatching {
                    if (!url.isNullOrEmpty()) {
                        host.activity().startActivity(
                            AppUtilsKt.createOpenWithIntent(
                                host.activity(),
                                url
                            )
                        )
                    }
                }
                result.exceptionOrNull()?.let { host.toaster.show(it.message, 1) }
            }

            // Kind 2 launches the launcher activity of a package. A null package name, or a
            // package with no launch intent, shows the app_not_find string instead.
            2 -> {
                val pkg = param as String?
                val result = runCatching {
                    val launchIntent = pkg?.let { p ->
                        host.activity().packageManager.getLaunchIntentForPackage(p)
                    }
                    if (launchIntent != null) {
                        // CLEAR_TOP clears any activities above an existing instance in its task,
                        // and NEW_TASK lets the launch start in the package's own task.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        host.activity().startActivity(launchIntent)
                    } else {
                        host.toaster.show(
                            host.activity()
                                .getString(StringResourceIds.app_not_find), 1
                        )
                    }
                }
                result.exceptionOrNull()?.let { host.toaster.show(it.message, 1) }
            }

            // Kind 3 asks the system to uninstall the named package through ACTION_DELETE on a
            // package: URI, for example "package:com.example.app". A null name does nothing.
            3 -> {
                val pkg = param as String?
                val result = runCatching {
                    if (pkg != null) {
                        val uriString = "package:$pkg"
                        val uri = Uri.parse(uriString)
                        val deleteIntent = Intent(Intent.ACTION_DELETE)
                        deleteIntent.setData(uri)
                        deleteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        deleteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // Asks the system to keep the app's data after removal. The extra is
                        // passed by its literal key.
                        deleteIntent.putExtra("android.intent.extra.KEEP_DATA", true)
                        host.activity().startActivity(deleteIntent)
                    }
                }
                result.exceptionOrNull()?.let { host.toaster.show(it.message, 1) }
            }

            // Kind 4 starts a download for a DownloadInfo, or picks up tracking of an existing
            // one, and reports through the controller's listener.
            4 -> {
                val downloadInfo = param as DownloadInfo
                val downloader = host.downloadController.value
                val downloadListener = downloader.callback
                val name = downloadInfo.fileName
                val result = runCatching {
                    // When prepareDownload returns true, the listener gets onDownloadSuccess at
                    // once and nothing is enqueued or polled.
                    if (downloader.prepareDownload(downloadInfo)) {
                        (downloadListener as DownloadListener?)?.onDownloadSuccess(downloadInfo, 0)
                    } else {
                        // Existing tasks are found by downloadInfo.hashCode(), so any DownloadInfo
                        // with an equal hash reuses the stored id. In that case no new request is
                        // made and onDownloadStarted is not called again.
                        val existingTaskId = downloader.downloadTaskLookup
                            .get(downloadInfo.hashCode())
                        if (existingTaskId != null) {
                            downloader.lastDownloadId = existingTaskId
                        } else {
                            val url = downloadInfo.url
                            val uri = Uri.parse(url)
                            val request = DownloadManager.Request(uri)
                            // The file downloads under a temporary name. For example, fileName
                            // "app.apk" with folder "games" gives "games/app.apk.ing", and with no
                            // folder it gives just "app.apk.ing".
                            val partialName = name + ".ing"
                            val isExternal = downloadInfo.isExternal
                            val folder = downloadInfo.folder
                            // External downloads go to the shared public Downloads directory. All
                            // others go to the app-specific Downloads directory of the
                            // controller's activity.
                            if (isExternal) {
                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS,
                                    folder?.let { it + File.separator + partialName } ?: partialName
                                )
                            } else {
                                val activity = downloader.activity
                                request.setDestinationInExternalFilesDir(
                                    activity,
                                    Environment.DIRECTORY_DOWNLOADS,
                                    folder?.let { it + File.separator + partialName } ?: partialName
                                )
                            }
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            val description = "Downloading"
                            request.setTitle(name)
                                .setDescription(description)
                            // enqueue returns the DownloadManager id. That id is stored as
                            // lastDownloadId and recorded in pendingTasks by id and in
                            // downloadTaskLookup by hash before the listener hears of it.
                            val taskId = downloader.downloadManager.enqueue(request)
                            downloader.lastDownloadId = taskId
                            downloader.pendingTasks.put(taskId, downloadInfo)
                            downloader.downloadTaskLookup.put(
                                downloadInfo.hashCode(),
                                downloader.lastDownloadId
                            )
                            (downloadListener as DownloadListener?)?.onDownloadStarted(
                                downloadInfo,
                                downloader.lastDownloadId
                            )
                        }
                        // Both a reused id and a new id reach this point. A nonzero id becomes the
                        // poller's target, and the poller runs one second later on the
                        // controller's handler.
                        val latestTaskId = downloader.lastDownloadId
                        if (latestTaskId != 0L) {
                            downloader.progressPoller.downloadId = latestTaskId
                            downloader.handler
                                .postDelayed(downloader.progressPoller, 1000)
                        }
                    }
                }
                // Failures inside runCatching are logged and then reported as onDownloadFailed
                // with the exception message.
                result.exceptionOrNull()?.let { err ->
                    AppUtils.logError(err)
                    (downloadListener as DownloadListener?)?.onDownloadFailed(downloadInfo, err.message, 0)
                }
            }

            5 -> {
                // Maps the DownloadManager status to a result object: 8 successful, 16 failed, 2
                // running, 1 pending, 4 paused. A null cursor, no matching row or any other status
                // gives DownloadNotFound.
                val downloadId = param as Long
                val downloader = host.downloadController.value
                val query = DownloadManager.Query()
                    .setFilterById(downloadId)
                // The cursor is closed by use. Each return here leaves apply directly with the
                // status object instead of Unit.
                val cursor = downloader.downloadManager.query(query)
                return cursor?.use {
                    if (!it.moveToFirst()) {
                        return@use DownloadNotFound(downloadId)
                    }

                    val status = it.getInt(
                        it.getColumnIndex(
                            "status"
                        )
                    )
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // A successful download is also handed to finishDownload before its
                            // result is returned, so every query that sees success calls it again.
                            downloader.finishDownload(downloadId)
                            DownloadSucceeded(downloadId)
                        }

                        DownloadManager.STATUS_FAILED -> {
                            DownloadFailed(downloadId)
                        }

                        DownloadManager.STATUS_RUNNING -> {
                            // Progress comes from the total_size and bytes_so_far columns. For
                            // example, 4096 of 10240 bytes gives DownloadRunning(id, 4096, 10240).
                            val size = it.getLong(
                                it.getColumnIndex(
                                    "total_size"
                                )
                            )
                            val downloaded =
                                it.getLong(it.getColumnIndex("bytes_so_far"))
                            DownloadRunning(downloadId, downloaded, size)
                        }

                        DownloadManager.STATUS_PENDING -> {
                            DownloadPending(downloadId)
                        }

                        DownloadManager.STATUS_PAUSED -> {
                            DownloadPaused(downloadId)
                        }

                        else -> {
                            DownloadNotFound(downloadId)
                        }
                    }
                } ?: DownloadNotFound(downloadId)
            }

            // Kind 6 rebuilds the expected file location for a DownloadInfo and returns whether
            // FileHelper finds that file complete against its md5 and size.
            6 -> {
                val downloadInfo = param as DownloadInfo
                // The base directory is the host's externalDir or internalDir, chosen by the same
                // isExternal flag that kind 4 uses.
                val baseDir = if (downloadInfo.isExternal) {
                    host.externalDir.value
                } else {
                    host.internalDir.value
                }
                val downloadDir = downloadInfo.folder
                var targetFile =
                    if (downloadDir != null) {
                        // Only one trailing slash is dropped. For example, folder "apps/" with
                        // fileName "x.apk" gives base/apps/x.apk.
                        val cleanedDir = if (downloadDir.endsWith("/")) {
                            downloadDir.removeSuffix("/")
                        } else {
                            downloadDir
                        }
                        java.io.File(baseDir, cleanedDir)
                    } else {
                        null
                    }
                val name = downloadInfo.fileName
                // With no file name the folder itself is checked. With no folder the name sits
                // directly in the base directory, and with neither the result is false.
                targetFile = if (name != null) {
                    if (targetFile != null) {
                        java.io.File(targetFile, name)
                    } else {
                        java.io.File(baseDir, name)
                    }
                } else {
                    targetFile
                }
                // The check targets the final name, without the .ing suffix that kind 4 downloads
                // under.
                return (targetFile != null &&
                        FileHelper.isFileComplete(
                            targetFile,
                            downloadInfo.md5,
                            downloadInfo.size
                        ))
            }

            // Kind 7 copies the text to the primary clipboard, labelled with its hashCode as a
            // string; for example, "abc" gets the label "96354". It returns true on success and
            // false on any exception, including a failed cast of the service.
            7 -> {
                val content = param as String
                return try {
                    val clipboardService =
                        host.activity().getSystemService("clipboard")
                    val clipboardManager = clipboardService as ClipboardManager
                    val label = content.hashCode().toString()
                    val clip = ClipData.newPlainText(label, content)
                    clipboardManager.setPrimaryClip(clip)
                    true
                } catch (e: Exception) {
                    false
                }
            }

            // Kind 8 opens the URL inside WebActivity. Any failure is dropped without a message.
            8 -> {
                val url = param as String
                runCatching {
                    host.activity().startActivity(
                        Intent(
                            host.activity(),
                            WebActivity::class.java
                        )
                            .setData(Uri.parse(url))
                    )
                }
            }

            else -> {
                // Every other kind, including negative ones, treats the argument as a path for
                // AppUtils.openPath.
                val path = param as String
                AppUtils.openPath(host.activity(), path)
            }
        }
        // Reached by kinds 0 to 4, kind 8 and the default branch.
        return Unit
    }
}
