/*
 * Adapts a java.io.File: the stream, name and length come straight from the file, and no
 * destination path is given.
 */
package app.download.source;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public class LocalFileSource implements FileSource {
    public final File file;

    public LocalFileSource(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(this.file);
    }

    /**
     * Null means no relative destination; ObbFileSource overrides this to place the file under
     * Android/obb.
     */
    @Override
    public String getPath() {
        return null;
    }

    @Override
    public final String getFileName() {
        return this.file.getName();
    }

    @Override
    public final long length() {
        return this.file.length();
    }
}
