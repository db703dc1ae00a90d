package storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import app.documents.DocumentSource;

/**
 * A file or folder behind a uri (a file, a document, or a document tree), as a DocumentFile with
 * the file name and local path the callers need. Every object is an app.documents.DocumentSource,
 * so it passes as storage/files/document FileEntry alike.
 */
public class FileEntry {
    public final DocumentFile document;
    /** For looking up the local path of a document; null when not known. */
    public final Context context;

    protected FileEntry(DocumentFile document, Context context) {
        this.document = document;
        this.context = context;
    }

    /** The entry for a uri: a tree uri opens the tree, a file uri the file; null when none. */
    public static DocumentSource fromUri(Context context, Uri uri) {
        DocumentFile document;
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            document = path == null ? null : DocumentFile.fromFile(new File(path));
        } else if (isTreeUri(uri)) {
            document = DocumentFile.fromTreeUri(context, uri);
        } else {
            document = DocumentFile.fromSingleUri(context, uri);
        }
        return document == null ? null : new DocumentSource(document, context);
    }

    /** The entry for a DocumentFile. */
    public static DocumentSource wrap(DocumentFile document) {
        return new DocumentSource(document, null);
    }

    private static boolean isTreeUri(Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        return segments.size() >= 2 && "tree".equals(segments.get(0));
    }

    public String getName() {
        return document.getName();
    }

    public final String getFileName() {
        return getName();
    }

    public final boolean isDirectory() {
        return document.isDirectory();
    }

    public long length() {
        return document.length();
    }

    /** The children of a folder (empty for a file). */
    public final DocumentSource[] children() {
        DocumentFile[] files = document.listFiles();
        DocumentSource[] entries = new DocumentSource[files.length];
        for (int i = 0; i < files.length; i++) {
            entries[i] = new DocumentSource(files[i], context);
        }
        return entries;
    }

    /**
     * The local path of the entry when it has one: a file's path, a shared-storage document's path
     * on the primary volume, or the media store's data column; else null.
     */
    public String getPath() {
        Uri uri = document.getUri();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.isDocumentUri(null, uri) ? DocumentsContract.getDocumentId(uri) : DocumentsContract.getTreeDocumentId(uri);
                int colon = id.indexOf(':');
                if (colon > 0 && "primary".equalsIgnoreCase(id.substring(0, colon))) {
                    return new File(Environment.getExternalStorageDirectory(), id.substring(colon + 1)).getPath();
                }
            }
        } catch (Exception e) {
            // not a document uri this can map
        }
        if (context == null) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("_data");
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        } catch (Exception e) {
            // no data column
        }
        return null;
    }
}
