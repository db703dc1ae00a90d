package document;

import java.io.File;

/**
 * A local file as a FileEntry (app.documents.FileDocumentSource under the name UriSource uses).
 */
public class LocalFileEntry extends app.documents.FileDocumentSource {
    public LocalFileEntry(File file) {
        super(file);
    }
}
