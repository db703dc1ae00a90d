/*
 * Exposes one zip entry as an OBB file to be placed under Android/obb/<packageName>/. The ZipFile
 * constructor sets mode 0, where each openStream call opens the entry from the archive. The
 * InputStream constructor sets mode 1, where the given stream itself is handed out. Both modes
 * check the entry name for ".." segments and build the destination path the same way, and the name
 * and length come from the entry.
 */
package app.download.source;

import app.download.AppUtilsKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ZipEntrySource implements FileSource {
    /**
     * Fixed by the constructor chosen, 0 with a ZipFile and 1 with an InputStream; it decides how
     * closeable is cast.
     */
    public final int mode;
    public final String packageName;
    public final Closeable closeable;
    public final ZipEntry entry;

    public ZipEntrySource(String packageName, ZipFile closeable, ZipEntry zipEntry) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.closeable = closeable;
        this.entry = zipEntry;
    }

    public ZipEntrySource(String packageName, InputStream inputStream, ZipEntry zipEntry) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.closeable = inputStream;
        this.entry = zipEntry;
    }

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
                // Returns the stored stream, so repeated calls share one stream that can be read
                // only once.
                return (InputStream) this.closeable;
        }
    }

    @Override
    public final String getPath() {
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder("Android/obb/");
                String name = this.entry.getName();
                if (name == null) {
                    name = "";
                }
                // The check runs before the prefix tests, so a name already rooted under
                // Android/obb is still rejected if any segment is "..".
                checkEntryName(name);
                // Names already rooted at the package folder are not prefixed twice. For package
                // "a.b", "Android/obb/a.b/main.obb" (the XAPK layout), "a.b/main.obb" and
                // "main.obb" all give "Android/obb/a.b/main.obb".
                if (name.startsWith("Android/obb/" + this.packageName + "/")) return name;
                // The match is case-sensitive: for package a.b, A.B/main.obb is not recognised and
                // becomes Android/obb/a.b/A.B/main.obb.
                if (!StringsKt.startsWith(name, this.packageName + "/", false)) {
                    sb.append(this.packageName);
                    sb.append("/");
                }
                sb.append(name);
                String path = sb.toString();
                Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                return path;
            default:
                StringBuilder builder = new StringBuilder("Android/obb/");
                ZipEntry zipEntry = this.entry;
                // Unlike mode 0, a missing entry is tolerated here; the name then counts as empty
                // and the path is just Android/obb/<packageName>/.
                String entryName = zipEntry != null ? zipEntry.getName() : null;
                if (entryName == null) {
                    entryName = "";
                }
                checkEntryName(entryName);
                if (entryName.startsWith("Android/obb/" + this.packageName + "/")) return entryName;
                if (!StringsKt.startsWith(entryName, this.packageName + "/", false)) {
                    builder.append(this.packageName);
                    builder.append("/");
                }
                builder.append(entryName);
                String result = builder.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
        }
    }

    /**
     * Splits on slash and backslash and rejects only whole ".." segments, so x/../y throws
     * IllegalArgumentException while x..y passes; both callers replace a null name before calling.
     */
    private static void checkEntryName(String name) {
        for (String segment : name.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                throw new IllegalArgumentException("Invalid zip entry name: " + name);
            }
        }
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
     * ZipEntry.getSize() returns -1 when the size is unknown, so both modes may report -1; 0
     * appears only when there is no entry.
     */
    @Override
    public final long length() {
        switch (this.mode) {
            case 0:
                ZipEntry zipEntry = this.entry;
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
