/*
 * Opens the same ZIP twice through two independent ZipInputStreams, one scanned for APK entries
 * and one for OBB entries, so each scan keeps its own position in the archive. openStreams lazily
 * creates both streams once, and seekApk, seekObb, openApk and openObb each call it first. A seek
 * call moves its cursor to the next matching entry and stores it, and the matching open call then
 * wraps that stored entry around the shared wrapped stream. Checked IOExceptions leave every
 * method unchecked through rethrowUnchecked.
 */
package app.brivotor;

import android.content.Context;

import app.R;
import app.download.source.FileSource;
import app.download.source.RawZipSource;
import app.download.source.UriSource;
import app.download.source.ZipEntrySource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * Finds APK and OBB entries inside a ZIP file.
 */
public final class ApkObbZipLocator extends ZipArchiveSource {
    /**
     * Used only to look up localized error message strings.
     */
    public final Context appContext;

    public final UriSource zipSource;
    /**
     * Cursor for the APK scan; advanced only by seekApk.
     */
    public ZipInputStream apkZipStream;
    /**
     * Cursor for the OBB scan, separate from the APK cursor, so OBB scanning never skips APK
     * entries.
     */
    public ZipInputStream obbZipStream;
    /**
     * Wrappers of kind 0: closing one ends only the current entry, so a returned source can be
     * closed without closing the archive.
     */
    public SourceInputStream apkWrappedStream;
    public SourceInputStream obbWrappedStream;
    /**
     * Guards openStreams so the source is opened only on the first call.
     */
    public boolean initialized;
    /**
     * Set once any APK entry has been found; at the end of the archive it separates "no APKs at
     * all", which throws, from "no more APKs", which returns false.
     */
    public boolean apkFound;
    /**
     * Current matching entry; null before the first seek and after the scan reaches the end.
     */
    public ZipEntry apkEntry;
    public ZipEntry obbEntry;

    /**
     * Creates a locator for the entries of a zip file.
     *
     * @param context a context used for error messages
     * @param zipSource the zip file
     */
    public ApkObbZipLocator(Context context, UriSource zipSource) {
        this.appContext = context;
        this.zipSource = zipSource;
    }


    @Override
    public FileSource openApk() {
        openStreams();
        RawZipSource apkSource;
        // Null when seekApk has not been called or found nothing, so the caller gets null rather
        // than a source.
        if (apkEntry == null) {
            apkSource = null;
        } else {
            apkSource = new RawZipSource(apkWrappedStream, apkEntry, 1);
        }
        return apkSource;
    }

    @Override
    public String getSourceName() {
        // Any failure to get the name yields null instead of an exception.
        try {
            return zipSource.getFileName();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Closes both zip streams and the source streams under them; closing again does nothing. The
     * streams must already have been opened.
     */
    @Override
    public void close() {
        try {
            this.apkZipStream.close();
            this.obbZipStream.close();
        } catch (IOException e) {
            // The checked IOException is thrown as is, without being wrapped.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public FileSource openObb() {
        openStreams();
        ZipEntrySource entrySource;
        if (obbEntry == null) {
            entrySource = null;
        } else {
            // packageName is inherited and must be set before an OBB is opened; if it is null this
            // throws NullPointerException.
            Objects.requireNonNull(packageName);
            entrySource = new ZipEntrySource(packageName, obbWrappedStream, obbEntry);
        }
        return entrySource;
    }

    @Override
    public boolean seekApk() {
        try {
            openStreams();
            while (true) {
                try {
                    apkEntry = apkZipStream.getNextEntry();
                } catch (java.util.zip.ZipException e) {
                    // Only this exact ZipInputStream message is swapped for a localized hint;
                    // every other ZipException propagates unchanged.
                    if ("only DEFLATED entries can have EXT descriptor".equals(e.getMessage()))
                        throw new java.util.zip.ZipException(appContext.getString(R.string.installer_recoverable_error_use_zip_file));
                    throw e;
                }
                if (apkEntry == null) {
                    break;
                }
                if (apkEntry.isDirectory()) {
                    continue;
                }
                // accept names ending in .apk or .apk.1, or matching .*\.apk.*\.1
                String name = apkEntry.getName().toLowerCase(Locale.getDefault()).toLowerCase(Locale.ROOT);
                if (name.endsWith(".apk") || name.endsWith(".apk.1")
                        || Pattern.compile(".*\\.apk.*\\.1").matcher(name).matches()) {
                    break;
                }
            }
            // End of archive: both streams are closed before the result is decided.
            if (apkEntry == null) {
                close();
                if (!apkFound) {
                    throw new IllegalArgumentException(appContext.getString(R.string.installer_error_zip_contains_no_apks));
                }
                return false;
            }
            apkFound = true;
            return true;
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public boolean seekObb() {
        try {
            openStreams();
            do {
                try {
                    obbEntry = obbZipStream.getNextEntry();
                } catch (java.util.zip.ZipException e) {
                    if ("only DEFLATED entries can have EXT descriptor".equals(e.getMessage()))
                        throw new java.util.zip.ZipException(appContext.getString(R.string.installer_recoverable_error_use_zip_file));
                    throw e;
                }
            } while (!(obbEntry == null || (!obbEntry.isDirectory()
                    && obbEntry.getName().toLowerCase(Locale.getDefault()).endsWith(".obb"))));
            // Unlike seekApk, reaching the end neither closes the streams nor throws.
            return obbEntry != null;
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Synchronized so two threads cannot both see initialized false and open the source twice;
     * zipSource.openStream is called twice to get two separate byte streams.
     */
    public synchronized void openStreams() {
        if (!this.initialized) {
            InputStream inputStream = this.zipSource.openStream();
            this.apkZipStream = new ZipInputStream(inputStream);
            this.apkWrappedStream = new SourceInputStream(apkZipStream);
            InputStream inputStream2 = this.zipSource.openStream();
            this.obbZipStream = new ZipInputStream(inputStream2);
            this.obbWrappedStream = new SourceInputStream(obbZipStream);
            this.initialized = true;
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the unchecked cast lets the original
        // checked exception be thrown; the RuntimeException return type lets callers write
        // "throw".
        throw (T) thrown;
    }
}
