package app.importer

import android.net.Uri
import importer.BaseImportViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A file opened from another app that is no package the page parses: the copy-to-Downloads dialog
 * opens for it, with [name] as the file name to save under.
 */
class ShowFileSuspend(
    val viewModel: ImportViewModel,
    val uri: Uri,
    val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingUri = null
        BaseImportViewModel.setValue(viewModel.copyRequest, Pair(uri, name))
    }
}
