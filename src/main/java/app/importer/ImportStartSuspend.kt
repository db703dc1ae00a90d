package app.importer

import android.net.Uri
import importer.BaseImportViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Tells the page an import has begun: the parse state becomes loading for [fileName]
 * with the opened uris as locations.
 */
class ImportStartSuspend(
    val viewModel: ImportViewModel,
    val fileName: String?,
    val uris: List<Uri>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val locations = ArrayList<String>()
        uris?.forEach { locations.add(it.toString()) }
        BaseImportViewModel.setValue(viewModel.stateLiveData, LoadingResult(fileName ?: "", locations))
    }
}
