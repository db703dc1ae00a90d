package app.importer

import android.net.Uri
import app.handlers.NoticeMetaHandler
import app.handlers.PreselectMetaHandler
import app.install.worker.AppInfoProvider
import app.internal.ComponentHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resolver.ApkMetaResolver

/**
 * Resolves a lone APK, or the package files of a scanned folder, and hands the result to the view
 * model on the main thread, as ListLoadJob does. A lone APK is resolved in the resolver's mode 1,
 * which also looks next to it for the splits and OBB files it needs; when it finds them, the whole
 * set is resolved as one package.
 */
class ProcessUrisJob(
    val viewModel: ImportViewModel,
    val name: String?,
    val uris: List<Uri>,
    val singleApk: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(viewModel: ImportViewModel, name: String?, uris: List<Uri>, singleApk: Boolean, completion: Any?) :
        this(viewModel, name, uris, singleApk)

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, ImportStartSuspend(viewModel, name, uris))
        try {
            var results = resolve(uris, if (singleApk) 1 else 0)
            // A lone APK whose missing parts were found next to it: resolve the whole set instead,
            // when that gives one package.
            val found = if (singleApk && results.size == 1 && results[0].success) results[0].details else null
            if (found != null && found.size > 1) {
                @Suppress("UNCHECKED_CAST")
                val whole = resolve(found as List<Uri>, 0)
                if (whole.size == 1 && whole[0].success) {
                    results = whole
                }
            }
            val importState = if (results.size == 1 && results[0].success) {
                val plan = results[0].cacheEntry!!
                val keys = HashSet<String?>()
                for (entry in plan.apkEntries) {
                    if (entry.required || entry.recommended) keys.add(entry.file)
                }
                for (obb in plan.obbFiles) {
                    keys.add(obb.packageName)
                }
                ImportState(plan, keys, results)
            } else {
                ImportState(null, null, results)
            }
            withContext(Dispatchers.Main) {
                ImportResultSuspend(viewModel, importState, results, name, uris, null).p(Unit)
            }
        } catch (t: Throwable) {
            withContext(Dispatchers.Main) {
                ImportErrorSuspend(viewModel, t, name, uris, null).p(Unit)
            }
        }
    }

    /** One resolve pass over [files] with the resolver in [mode] and the preselecting handlers. */
    private fun resolve(files: List<Uri>, mode: Int): ArrayList<app.resolve.ResolveResult> {
        val application = viewModel.app
        val metaResolver = ApkMetaResolver(application, AppInfoProvider(application, 1), mode)
        metaResolver.listeners.add(NoticeMetaHandler(application))
        metaResolver.listeners.add(PreselectMetaHandler(0))
        metaResolver.listeners.add(PreselectMetaHandler(1))
        val host = ComponentHost(application, metaResolver)
        @Suppress("UNCHECKED_CAST")
        return host.resolveUris(files, AppInfoProvider(application, 7)) as ArrayList<app.resolve.ResolveResult>
    }
}
