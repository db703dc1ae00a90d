package installer;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.brivotor.ApkObbSource;
import app.brivotor.ApkObbZipLocator;
import app.brivotor.EntrySource;
import app.brivotor.FilteredEntrySource;
import app.brivotor.ZipFileSource;
import app.download.source.FileSource;
import app.download.source.LocalFileSource;
import app.download.source.UriSource;
import app.install.InstallRequest;

/**
 * Builds the install request for resolved files. Set uri for one package (an archive, or a lone
 * APK) or uris for a set of APK/OBB files; extras is the selection map (key -> Boolean.TRUE) of the
 * dialog, which limits the APKs installed to the selected ones; label names the install and
 * packageName places its OBB files. build() picks the entry source: ZipFileSource for an archive on disk, ApkObbZipLocator for an archive
 * behind a content uri, ApkObbSource for loose files. The source keeps the (first) uri for a retry
 * and whether the files were opened from another app.
 */
public final class InstallRequestBuilder {
    public final Application application;
    public Uri uri;
    public List uris;
    public Object extras;
    public String label;
    public String packageName;
    public Object icon;
    public boolean openedExternally;

    public InstallRequestBuilder(Application application) {
        this.application = application;
    }

    /** Clears everything set before, so one builder can make several requests. */
    public final void reset() {
        uri = null;
        uris = null;
        extras = null;
        label = null;
        packageName = null;
        icon = null;
        openedExternally = false;
    }

    public final InstallRequest build() {
        EntrySource source;
        if (uris != null) {
            ArrayList entries = new ArrayList();
            for (Object item : uris) {
                entries.add(fileSource((Uri) item));
            }
            source = new ApkObbSource(entries);
        } else if (uri != null) {
            String name = nameOf(uri).toLowerCase(Locale.ROOT);
            if (name.endsWith(".apk") || name.endsWith(".apk.1") || name.endsWith(".obb")) {
                ArrayList entries = new ArrayList();
                entries.add(fileSource(uri));
                source = new ApkObbSource(entries);
            } else if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                source = new ZipFileSource(application, new LocalFileSource(new File(uri.getPath())));
            } else {
                source = new ApkObbZipLocator(application, new UriSource(application, uri));
            }
        } else {
            throw new IllegalStateException("Neither uri nor uris is set");
        }
        mark(source);
        List<String> selected = selectedKeys(extras);
        if (selected != null) {
            c0.o_2 filter = new c0.o_2();
            filter.addAll(selected);
            source = new FilteredEntrySource(source, filter);
        }
        if (label != null) {
            source = new LabeledSource(source, label);
        }
        mark(source);
        return new InstallRequest(source);
    }

    /** Gives a source the (first) uri for a retry, the package name for OBB paths, and the opened flag. */
    private void mark(EntrySource source) {
        source.uri = uri != null ? uri : (uris.isEmpty() ? null : (Uri) uris.get(0));
        source.packageName = packageName;
        source.opened = openedExternally;
    }

    private FileSource fileSource(Uri item) {
        if ("file".equals(item.getScheme()) && item.getPath() != null) {
            return new LocalFileSource(new File(item.getPath()));
        }
        return new UriSource(application, item);
    }

    private String nameOf(Uri item) {
        String name = null;
        if ("file".equals(item.getScheme()) && item.getPath() != null) {
            name = new File(item.getPath()).getName();
        } else {
            try {
                androidx.documentfile.provider.DocumentFile document = androidx.documentfile.provider.DocumentFile.fromSingleUri(application, item);
                name = document == null ? null : document.getName();
            } catch (Exception e) {
                name = null;
            }
        }
        if (name == null) {
            name = item.getLastPathSegment();
        }
        return name == null ? "" : name;
    }

    /** The keys selected in a selection map (value Boolean.TRUE), or the items of a collection; null for none given. */
    static List<String> selectedKeys(Object extras) {
        if (extras instanceof Map) {
            ArrayList<String> keys = new ArrayList<>();
            for (Map.Entry entry : ((Map<?, ?>) extras).entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue()) && entry.getKey() != null) {
                    keys.add(entry.getKey().toString());
                }
            }
            return keys;
        }
        if (extras instanceof Iterable) {
            ArrayList<String> keys = new ArrayList<>();
            for (Object item : (Iterable) extras) {
                if (item != null) {
                    keys.add(item.toString());
                }
            }
            return keys;
        }
        return null;
    }

    /** A source shown under the app's label. */
    static final class LabeledSource extends EntrySource {
        final EntrySource source;
        final String label;

        LabeledSource(EntrySource source, String label) {
            this.source = source;
            this.label = label;
        }

        @Override
        public boolean hasNextApk() {
            return source.hasNextApk();
        }

        @Override
        public boolean hasNextObb() {
            return source.hasNextObb();
        }

        @Override
        public FileSource nextApkEntry() {
            return source.nextApkEntry();
        }

        @Override
        public FileSource nextObbEntry() {
            return source.nextObbEntry();
        }

        @Override
        public String getSourceName() {
            return label;
        }

        @Override
        public void close() throws IOException {
            source.close();
        }
    }
}
