/*
 * Loads a list of file URIs for import: a start step runs on the main thread, then a resolver with
 * three added handlers resolves the files through a component host, and the results become an
 * ImportState. That state, or any Throwable raised on the way, is handed back on the main thread
 * with the file name and files.
 */
package app.importer

import android.net.Uri
import app.handlers.NoticeMetaHandler
import app.handlers.PreselectMetaHandler
import app.internal.ComponentHost
import resolver.ApkMetaResolver
import app.install.worker.AppInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the given files and hands the result, or the failure, to the view model on the main thread.
 */
class ListLoadJob(
    val viewModel: ImportViewModel,
    val fileName: String?,
    val files: List<Uri>?
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(viewModel: ImportViewModel, fileName: String?, files: List<Uri>?, completion: Any?) : this(viewModel, fileName, files)

    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before the try, so a failure in the start step reaches the caller instead of
        // the error path.
        withContext(Dispatchers.Main, ImportStartSuspend(viewModel, fileName, files))
        try {
            val application = viewModel.app
            val infoProvider = AppInfoProvider(application, 1)
            val metaResolver = ApkMetaResolver(application, infoProvider, 0)
            val handlers = metaResolver.listeners
            handlers.add(NoticeMetaHandler(application))
            handlers.add(PreselectMetaHandler(0))
            handlers.add(PreselectMetaHandler(1))
            // The handlers go into the resolver's own listener list before the host is built, so
            // they are in place for the resolution below.
            val host = ComponentHost(application, metaResolver)

            // Resolve file list
            @Suppress("UNCHECKED_CAST")
            val resolveResults = host.resolveUris(files, AppInfoProvider(application, 7)) as ArrayList<app.resolve.ResolveResult>

            // Build APK info
            val importState: ImportState
            // Two results, or a single failed result, leave the plan and the keys null.
            if (resolveResults.size == 1 && resolveResults[0].success) {
                // A successful result without a cache entry throws here and ends in the error
                // path.
                val plan = resolveResults[0].cacheEntry!!
                // A set, so an entry file equal to an OBB package name is kept once.
                val packageNames = HashSet<String?>()
                for (entry in plan.apkEntries) {
                    // Only APK entries marked as required or recommended add their selection
                    // key.
                    if (entry.required || entry.recommended) packageNames.add(entry.file)
                }
                val obbs = plan.obbFiles
                // A null OBB list adds no keys.
                if (obbs != null) {
                    for (obb in obbs) {
                        packageNames.add(obb.packageName)
                    }
                }
                importState = ImportState(plan, packageNames, resolveResults)
            } else {
                importState = ImportState(null, null, resolveResults)
            }

            // Post to main thread
            withContext(Dispatchers.Main) {
                ImportResultSuspend(
                    viewModel,
                    importState,
                    resolveResults,
                    fileName,
                    files,
                    null
                ).p(Unit)
            }
        } catch (t: Throwable) {
            // Null files are passed on as an empty list here, while the success path passes them
            // unchanged.
            withContext(Dispatchers.Main) {
                ImportErrorSuspend(
                    viewModel,
                    t,
                    fileName,
                    files ?: emptyList<Uri>(),
                    null
                ).p(Unit)
            }
        }
    }
}
