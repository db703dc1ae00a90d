package files;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

/**
 * storage.FileEntry under the name AppUtils uses.
 */
public class FileEntry extends storage.FileEntry {
    protected FileEntry(DocumentFile document, Context context) {
        super(document, context);
    }
}
