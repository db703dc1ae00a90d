package core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The files of one package to resolve: the entries of an archive (app.file.request.FileRequest) or
 * a set of picked files (app.source.SourceRequest). Closing releases what the request opened. The
 * bundle readers see it as an archive: getName/getEntries/openStream.
 */
public interface AppRequest extends AutoCloseable {
    ArrayList<FileItem> getFiles() throws IOException;

    InputStream openInputStream(FileItem item) throws IOException;

    /** A name for logs and for picking a bundle reader by extension. */
    String getLabel();

    @Override
    void close() throws IOException;

    default String getName() {
        return getLabel();
    }

    default ArrayList<FileItem> getEntries() throws IOException {
        return getFiles();
    }

    default InputStream openStream(FileItem item) throws IOException {
        return openInputStream(item);
    }
}
