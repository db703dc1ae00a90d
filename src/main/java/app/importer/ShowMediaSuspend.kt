package app.importer

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.installer.ui2.StringResourceIds
import kotlinx.coroutines.CoroutineScope

/**
 * An image or video opened from another app: it is handed to a viewer app. When none takes it,
 * its error text goes to the page as the parse state's ErrorResult, which it reports as parse_error.
 */
class ShowMediaSuspend(
    val viewModel: ImportViewModel,
    val isImage: Boolean,
    val context: Context,
    val uri: Uri,
    val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingUri = null
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, if (isImage) "image/*" else "video/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            viewModel.stateLiveData.postValue(
                ErrorResult(Warning(e.message ?: uri.toString(), StringResourceIds.installer_dialog_resolution_error_critical), name, null))
        }
    }
}
