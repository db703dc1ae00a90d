package app.importer

import android.net.Uri
import app.handlers.ContextMetaHandler
import app.handlers.ModeMetaHandler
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
    val uri: String?,
    val files: List<Uri>?
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(viewModel: ImportViewModel, uri: String?, files: List<Uri>?, completion: Any?) : this(viewModel, uri, files)

    override suspend fun invoke(scope: CoroutineScope) {
        // The start notice is posted before any resolving and outside the try, so a failure here
        // is not reported through the error path.
        withContext(Dispatchers.Main, ImportStartSuspend(viewModel, uri, files))
        try {
            val application = viewModel.app
            val infoProvider = AppInfoProvider(application, 1)
            val metaResolver = ApkMetaResolver(application, infoProvider, 0)
            // These handlers are appended to the resolver's own list, so they must be in place
            // before the host resolves anything.
            val handlers = metaResolver.listeners
            handlers.add(ContextMetaHandler(application))
            handlers.add(ModeMetaHandler(0))
            handlers.add(ModeMetaHandler(1))
            val host = ComponentHost(application, metaResolver)

            // Resolve file list
            @Suppress("UNCHECKED_CAST")
            val resolveResults = host.resolveUris(files, AppInfoProvider(application, 7)) as ArrayList<app.resolve.ResolveResult>

            // Build APK info
            val importState: ImportState
            // Package details are built only when exactly one file resolved successfully;
            // otherwise the state carries just the results.
            if (resolveResults.size == 1 && resolveResults[0].success) {
                val apkBuilder = resolveResults[0].cacheEntry!!
                // The set drops duplicate package names, and null names are kept.
                val packageNames = HashSet<String?>()
                for (c in apkBuilder.apkEntries) {
                    // Only APK entries marked as required or recommended add their selection
                    // key.
                    if (c.required || c.recommended) packageNames.add(c.file)
                }
                val h = apkBuilder.obbFiles
                if (h != null) {
                    for (attr in h) {
                        packageNames.add(attr.packageName)
                    }
                }
                importState = ImportState(apkBuilder, packageNames, resolveResults)
            } else {
                importState = ImportState(null, null, resolveResults)
            }

            // Post to main thread
            withContext(Dispatchers.Main) {
                ImportFilesSuspend(
                    viewModel,
                    importState,
                    resolveResults,
                    uri,
                    files,
                    null
                ).p(Unit)
            }
        } catch (t: Throwable) {
            // Any failure while resolving, building or posting the result reaches the view model
            // as an error.
            withContext(Dispatchers.Main) {
                ImportErrorSuspend(
                    viewModel,
                    t,
                    uri,
                    files ?: emptyList<Uri>(),
                    null
                ).p(Unit)
            }
        }
    }
}
