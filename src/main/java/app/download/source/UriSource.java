/*
 * Reads a content or file Uri. The Uri is resolved once to a FileEntry, which supplies the name
 * and length, while the content resolver supplies the stream. Each operation tries that normal
 * route first. For file-scheme URIs only, a failure is retried through the FileExplorerService
 * held in ServiceBinder.service, and if that retry also fails the first error is rethrown; other
 * schemes rethrow at once. Checked throwables escape through sneakyThrow, so callers receive them
 * undeclared.
 */
package app.download.source;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import document.FileEntry;
import document.LocalFileEntry;

import app.download.AppUtils;

import app.installer.ui2.FileExplorerService;

import io.xapk.installer.filepicker.FileListItem;

import java.io.File;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import result.Results;
import kotlin.Unit;

import shizuku.ServiceBinder;

import kotlin.ResultKt;

public class UriSource implements FileSource {
    public final Context context;
    public final Uri uri;
    /**
     * Null when a file Uri has no path or names a directory; getFileName and length then fail at
     * checkNotNull and move on to the service fallback.
     */
    public final FileEntry documentFile;

    public UriSource(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "contentUri");
        this.context = context;
        this.uri = uri;
        FileEntry fileEntry;
        // File URIs are wrapped directly as LocalFileEntry; every other scheme goes through
        // FileEntry.fromUri.
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            fileEntry = null;
            if (path != null) {
                File file = new File(path);
                if (!file.isDirectory()) {
                    fileEntry = new LocalFileEntry(file);
                }
            }
        } else {
            fileEntry = FileEntry.fromUri(context, uri);
        }
        this.documentFile = fileEntry;
    }

    /**
     * The resolver is tried for every scheme, so a file Uri first attempts a normal open before
     * the service route.
     */
    @Override
    public final InputStream openStream() {
        try {
            // success doubles as the fallback outcome: it stays Unit when the fallback works,
            // becomes null when the service or descriptor is missing, or holds the service's
            // failure.
            Object success = Unit.INSTANCE;
            Uri uri = this.uri;
            InputStream inputStream;
            Object outcome;
            try {
                inputStream = this.context.getContentResolver().openInputStream(uri);
                outcome = success;
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
                inputStream = null;
            }
            Throwable error = Results.exceptionOrNull(outcome);
            if (error != null) {
                if (!"file".equals(uri.getScheme())) {
                    // Non-file URIs have no fallback, so the resolver's own error propagates.
                    throw error;
                }
                // Fall back to the file explorer service for plain file paths
                try {
                    FileExplorerService fileExplorerService = ServiceBinder.service;
                    if (fileExplorerService != null) {
                        ParcelFileDescriptor descriptor = fileExplorerService.openFile(uri.getPath());
                        if (descriptor != null) {
                            // AutoCloseInputStream closes the descriptor when the stream is
                            // closed, so the caller only has to close the stream.
                            inputStream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                        } else {
                            success = null;
                        }
                    } else {
                        success = null;
                    }
                } catch (Throwable th2) {
                    success = ResultKt.createFailure(th2);
                }
                Throwable fallbackError = Results.exceptionOrNull(success);
                if (fallbackError != null) {
                    // The caller sees the resolver error, not the fallback's.
                    throw error;
                }
            }
            // A null stream from either route ends in an exception here instead of being returned.
            Intrinsics.checkNotNull(inputStream);
            return inputStream;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String getPath() {
        return null;
    }

    /**
     * Same two-step pattern as openStream, but the first step reads the name from documentFile,
     * and the service route uses the filename of the FileListItem it returns.
     */
    @Override
    public final String getFileName() {
        try {
            Object success = Unit.INSTANCE;
            String fileName;
            Object outcome;
            try {
                FileEntry fileEntry = this.documentFile;
                Intrinsics.checkNotNull(fileEntry);
                fileName = fileEntry.getFileName();
                outcome = success;
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
                fileName = null;
            }
            Throwable error = Results.exceptionOrNull(outcome);
            if (error != null) {
                Uri uri = this.uri;
                if (!"file".equals(uri.getScheme())) {
                    throw error;
                }
                try {
                    FileExplorerService fileExplorerService = ServiceBinder.service;
                    if (fileExplorerService != null) {
                        FileListItem fileInfo = fileExplorerService.getFileInfo(uri.getPath());
                        if (fileInfo != null) {
                            fileName = fileInfo.getFilename();
                        } else {
                            success = null;
                        }
                    } else {
                        success = null;
                    }
                } catch (Throwable th2) {
                    success = ResultKt.createFailure(th2);
                }
                // The fallback's own failure is logged before the first error is rethrown, so it
                // is not lost.
                Throwable fallbackError = Results.exceptionOrNull(success);
                if (fallbackError != null) {
                    AppUtils.logError(fallbackError);
                    throw error;
                }
            }
            return fileName;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Mirrors getFileName, taking the size from the FileEntry or, for file URIs, from the
     * service's getSize on the Uri path.
     */
    @Override
    public final long length() {
        try {
            Object success = Unit.INSTANCE;
            long length;
            Object outcome;
            try {
                FileEntry fileEntry = this.documentFile;
                Intrinsics.checkNotNull(fileEntry);
                length = fileEntry.length();
                outcome = success;
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
                length = 0L;
            }
            Throwable error = Results.exceptionOrNull(outcome);
            if (error != null) {
                Uri uri = this.uri;
                if (!"file".equals(uri.getScheme())) {
                    throw error;
                }
                try {
                    FileExplorerService fileExplorerService = ServiceBinder.service;
                    if (fileExplorerService != null) {
                        length = fileExplorerService.getSize(uri.getPath());
                    } else {
                        // Without the service the fallback fails, and the first error is thrown.
                        success = ResultKt.createFailure(error);
                    }
                } catch (Throwable th2) {
                    success = ResultKt.createFailure(th2);
                }
                Throwable fallbackError = Results.exceptionOrNull(success);
                if (fallbackError != null) {
                    AppUtils.logError(fallbackError);
                    throw error;
                }
            }
            return length;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets checked
        // exceptions pass without a throws clause; the RuntimeException return type only allows
        // callers to write "throw sneakyThrow(...)", and the method never returns.
        throw (T) thrown;
    }
}
