package app.importer

import android.content.Context
import android.net.Uri
import app.documents.DocumentSource
import app.documents.FileDocumentSource
import app.media.isImage
import app.media.isVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Resolves the name of the document behind [uri] and hands it to the matching view on the main thread.
 */
class UriResolveJob(
    val context: Context,
    val uri: Uri,
    val viewModel: ImportViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, with a (unused) continuation before the view model. */
    constructor(context: Context, uri: Uri, completion: Any?, viewModel: ImportViewModel) : this(context, uri, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // With no path, nothing is shown and the pending state is left as it is.
            val path = uri.path ?: return
            // Trailing empty segments are dropped, so "/a/b/" gives "b"; a path of only slashes
            // leaves none, and the index error ends in the catch.
            val segments = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var name = segments[segments.size - 1]

            // Plain files are read directly; other schemes go through the document lookup
            val document: DocumentSource? =
                if ("file" == uri.scheme) {
                    val filePath = uri.path
                    if (filePath != null) {
                        val file = File(filePath)
                        // A directory yields no document and is shown as unresolved.
                        if (!file.isDirectory) FileDocumentSource(file) else null
                    } else {
                        null
                    }
                } else {
                    DocumentSource.fromUri(context, uri)
                }

            if (document != null) {
                // The document's own name, when present, replaces the last path segment.
                document.name()?.let { name = it }
                val image = isImage(name)
                if (!image && !isVideo(name)) {
                    withContext(Dispatchers.Main, ShowFileSuspend(viewModel, uri, name))
                } else {
                    withContext(Dispatchers.Main, ShowMediaSuspend(viewModel, image, context, uri, name))
                }
            } else {
                withContext(Dispatchers.Main, ShowUnresolvedSuspend(viewModel, uri, name))
            }
        } catch (t: Throwable) {
            t.message
            // On any failure no view is shown and the pending state is cleared.
            viewModel.pendingUri = null
        }
    }
}
