/*
 * Exposes one zip entry as a FileSource, read either through a ZipFile or from a stream already
 * supplied by the caller. The path is the entry's own name, checked so that no segment is "..".
 * The length is the entry's recorded size.
 */
package app.download.source;

import app.download.AppUtilsKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class RawZipSource implements FileSource {
    /**
     * 0 means closeable is a ZipFile; any other value means closeable is itself the InputStream to
     * hand out.
     */
    public final int mode;
    public final Closeable closeable;
    public final ZipEntry entry;

    public RawZipSource(Closeable closeable, ZipEntry entry, int mode) {
        this.mode = mode;
        this.closeable = closeable;
        this.entry = entry;
    }

    /**
     * In the stream mode the same stored stream is returned on every call, so it can be read only
     * once; in mode 0 each call opens a fresh entry stream.
     */
    @Override
    public final InputStream openStream() throws IOException {
        switch (this.mode) {
            case 0:
                if (this.entry != null) {
                    ZipFile zipFile = (ZipFile) this.closeable;
                    if (zipFile != null) {
                        return zipFile.getInputStream(this.entry);
                    }
                }
                return null;
            default:
                return (InputStream) this.closeable;
        }
    }

    /**
     * Both modes return the validated entry name unchanged, with no folder prefix.
     */
    @Override
    public final String getPath() {
        switch (this.mode) {
            case 0:
                ZipEntry zipEntry = this.entry;
                if (zipEntry != null) {
                    return checkEntryName(zipEntry.getName());
                }
                return null;
            default:
                ZipEntry entry = this.entry;
                if (entry != null) {
                    return checkEntryName(entry.getName());
                }
                return null;
        }
    }

    /**
     * Splits on both slash and backslash, so a/../b and a\..\b are rejected while a..b passes,
     * because only whole ".." segments count.
     */
    private static String checkEntryName(String name) {
        if (name != null) {
            for (String segment : name.split("[/\\\\]")) {
                if ("..".equals(segment)) {
                    throw new IllegalArgumentException("Invalid zip entry name: " + name);
                }
            }
        }
        return name;
    }

    @Override
    public final String getFileName() {
        ZipEntry zipEntry = this.entry;
        switch (this.mode) {
            case 0: {
                return AppUtilsKt.getEntryName(zipEntry);
            }
            default: {
                return AppUtilsKt.getEntryName(zipEntry);
            }
        }
    }

    /**
     * ZipEntry.getSize() yields -1 when the size is unknown, so callers can see -1, or 0 when
     * there is no entry.
     */
    @Override
    public final long length() {
        ZipEntry zipEntry;
        switch (this.mode) {
            case 0:
                zipEntry = this.entry;
                if (zipEntry != null) {
                    return zipEntry.getSize();
                }
                return 0L;
            default:
                ZipEntry entry = this.entry;
                if (entry != null) {
                    return entry.getSize();
                }
                return 0L;
        }
    }
}
