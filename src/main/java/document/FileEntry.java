package document;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

/**
 * storage.FileEntry under the name UriSource uses.
 */
public class FileEntry extends files.FileEntry {
    protected FileEntry(DocumentFile document, Context context) {
        super(document, context);
    }
}
