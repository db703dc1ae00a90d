/*
 * Turns a package uri into a File that can be read by path, either the file itself or a copy in
 * the cache. Closing the object deletes only a cache copy, so callers should keep it open while
 * they use getFile. Any mode other than 1 makes a copy.
 */
package app.source;

import android.content.Context;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A package archive behind a uri as a local file. Mode 1 uses the file itself and fails when the
 * uri is no readable file; mode 0 copies the content into the cache, and close() deletes the copy.
 */
public class InstallerFile implements Closeable {
    private final File file;
    private final boolean temporary;

    public InstallerFile(Context context, Uri uri, int mode) throws IOException {
        // Mode 1 needs a file-scheme uri whose path is a readable regular file, so content uris
        // fail here with FileNotFoundException instead of being copied.
        if (mode == 1) {
            if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
                throw new FileNotFoundException("Not a file uri: " + uri);
            }
            File direct = new File(uri.getPath());
            if (!direct.isFile() || !direct.canRead()) {
                throw new FileNotFoundException(direct.getPath());
            }
            this.file = direct;
            this.temporary = false;
            return;
        }
        // The copy is created before the stream is opened, so each failure path below deletes it
        // before throwing.
        File copy = File.createTempFile("package", ".zip", context.getCacheDir());
        InputStream input = "file".equals(uri.getScheme())
                ? new java.io.FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
        if (input == null) {
            copy.delete();
            throw new FileNotFoundException(uri.toString());
        }
        try (InputStream in = input; OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[1024 * 1024];
            int read;
            // Copies in chunks of up to 1 MiB until read reports the end of the stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            copy.delete();
            throw e;
        }
        this.file = copy;
        this.temporary = true;
    }

    public final File getFile() {
        return file;
    }

    @Override
    public void close() {
        // In mode 1 the caller's own file is never deleted.
        if (temporary) {
            file.delete();
        }
    }
}
