package app.importer

import android.net.Uri
import app.installer.ui2.StringResourceIds
import kotlinx.coroutines.CoroutineScope

/**
 * A uri opened from another app whose document could not be found (or is a folder): nothing can be
 * read, so the parse state gets an ErrorResult with the no-files warning, reported as parse_error.
 */
class ShowUnresolvedSuspend(
    val viewModel: ImportViewModel,
    val uri: Uri,
    val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingUri = null
        viewModel.stateLiveData.postValue(
            ErrorResult(Warning(null, StringResourceIds.installer_dialog_warn_no_files), name, null))
    }
}
