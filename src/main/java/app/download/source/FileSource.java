/*
 * Contract for a readable input: stream, destination path, name and byte length.
 */
package app.download.source;

import java.io.IOException;
import java.io.InputStream;

public interface FileSource {
    InputStream openStream() throws IOException;

    String getPath();

    String getFileName();

    long length();
}
