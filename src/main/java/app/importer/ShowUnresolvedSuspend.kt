package app.importer

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * A uri opened from another app whose document could not be found (or is a folder): nothing can be
 * read, so its name goes to the page as a PackageAdded event.
 */
class ShowUnresolvedSuspend(
    val viewModel: ImportViewModel,
    val uri: Uri,
    val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingUri = null
        viewModel.emit(PackageAdded(name))
    }
}
