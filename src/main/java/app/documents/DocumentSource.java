package app.documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A document opened from another app (a storage.FileEntry); fromUri finds it, name() is its
 * display name.
 */
public class DocumentSource extends document.FileEntry {
    public DocumentSource(DocumentFile document, Context context) {
        super(document, context);
    }

    /** The document behind a uri, or null (storage.FileEntry.fromUri). */
    public static DocumentSource fromUri(Context context, Uri uri) {
        return storage.FileEntry.fromUri(context, uri);
    }

    public final String name() {
        return getName();
    }
}
