/*
 * Wraps a list of picked uris as an AppRequest. getFiles builds the FileItem list on its first
 * call and caches it, and openInputStream reopens each item by parsing the uri text stored as its
 * path. getLabel reads the same cached list, so calling it first also runs the name and size
 * lookups.
 */
package app.source;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.file.loader.FileEntry;
import app.install.worker.AppInfoProvider;
import core.AppRequest;
import core.FileItem;

/**
 * Picked APK files (content or file uris) as one resolve request: each file's name comes from the
 * provider's file-name lookup, its path is the uri as text, its size from the file or the document.
 */
public class SourceRequest implements AppRequest {
    public final List<Uri> uris;
    public final AppInfoProvider provider;
    public final Context context;
    private ArrayList<FileItem> files;

    public SourceRequest(List uris, AppInfoProvider provider) {
        this.uris = (List<Uri>) uris;
        this.provider = provider;
        // The context comes from the provider, so size lookups and streams use the same context as
        // the name lookup.
        this.context = provider.getContext();
    }

    @Override
    public ArrayList<FileItem> getFiles() {
        // The lookups run only on the first call and later calls return the same list, so changes
        // made to uris afterwards are not seen.
        if (files == null) {
            ArrayList<FileItem> list = new ArrayList<>();
            for (Uri uri : uris) {
                String name = provider.resolveFileName(uri);
                if (name == null) {
                    // Falls back to the uri's last path segment, and then to an empty name when
                    // both are null.
                    name = uri.getLastPathSegment();
                }
                list.add(new FileEntry(name == null ? "" : name, uri.toString(), sizeOf(uri)));
            }
            files = list;
        }
        return files;
    }

    /**
     * Returns -1 when the size is unknown: a missing file, a null document, or any exception
     * during the lookup.
     */
    private long sizeOf(Uri uri) {
        try {
            if ("file".equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                return file.exists() ? file.length() : -1L;
            }
            DocumentFile document = DocumentFile.fromSingleUri(context, uri);
            return document == null ? -1L : document.length();
        } catch (Exception e) {
            return -1L;
        }
    }

    @Override
    public InputStream openInputStream(FileItem item) throws IOException {
        // The path holds the uri text that getFiles wrote, so parsing it gives back the original
        // uri.
        Uri uri = Uri.parse(item.path);
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        // A null stream from the resolver becomes FileNotFoundException, so callers get either a
        // stream or an exception.
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException(item.path);
        }
        return stream;
    }

    /** The first file's name (its extension picks the bundle reader). */
    @Override
    public String getLabel() {
        ArrayList<FileItem> items = getFiles();
        return items.isEmpty() ? "" : items.get(0).name;
    }

    @Override
    public void close() {
    }
}
