package files;

import java.io.File;

/**
 * A local file as a FileEntry (app.documents.FileDocumentSource under the name AppUtils uses).
 */
public class LocalFileEntry extends document.LocalFileEntry {
    public LocalFileEntry(File file) {
        super(file);
    }
}
