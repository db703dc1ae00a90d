/*
 * Wraps a java.io.File as a DocumentSource built from DocumentFile.fromFile with a null Context,
 * and answers name, length and path directly from the File.
 */
package app.documents;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * A plain file as a document.
 */
public class FileDocumentSource extends DocumentSource {
    public final File file;

    public FileDocumentSource(File file) {
        super(DocumentFile.fromFile(file), null);
        this.file = file;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public String getPath() {
        return file.getAbsolutePath();
    }
}
