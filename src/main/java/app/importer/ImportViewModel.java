/*
 * Turns picked files, folders and document-tree entries into lists of uris, and chooses between a
 * list load and a resolve job for them. Later it builds install requests from the resolved items.
 * processFiles records related package names through setFileNames and hands uris to processUris,
 * which either resolves them or hands them to startListLoad; loadUris goes straight to
 * startListLoad. Each new job first clears items and cancels the previous one. installSelected
 * does nothing while items is null and otherwise submits one request per usable item.
 * copyToDownloads and addStoredEntry are static helpers that copy a content uri into Downloads and
 * write an uncompressed zip entry.
 */
package app.importer;

import installer.InstallRequestBuilder;
import importer.BaseImportViewModel;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.download.AppUtils;

import cache.CacheEntry;
import cache.CacheGroup;
import cache.CacheItem;

import filter.FileFilters;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import meta.AppMeta;

import resolve.ResolveError;
import resolve.ResolveResult;

import app.filelist.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class ImportViewModel extends BaseImportViewModel {
    public final Application application;
    /**
     * stateLiveData and state point to the same MutableLiveData, so a value set through either is
     * seen by observers of both; it starts at IdleResult.EMPTY.
     */
    public final MutableLiveData stateLiveData;
    public final MutableLiveData state;
    /**
     * Same pairing as above for the loading flag, starting at Boolean.FALSE.
     */
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loading;
    public final LinkedHashMap confirmations;
    /**
     * Results to install, each read as a ResolveResult. It is set to null whenever processUris or
     * startListLoad starts a job, and installSelected returns early while it is null.
     */
    public List items;
    /**
     * Handle of the latest list-load or resolve job; processUris and startListLoad cancel it
     * before storing the new one.
     */
    public Job job;
    public CacheEntry pendingTask;

    public ImportViewModel(Application application) {
        super(application);
        this.application = application;
        IdleResult idle = IdleResult.EMPTY;
        MutableLiveData mutableLiveData = new MutableLiveData(idle);
        this.stateLiveData = mutableLiveData;
        this.state = mutableLiveData;
        Boolean booleanValue = Boolean.FALSE;
        MutableLiveData mutableLiveData2 = new MutableLiveData(booleanValue);
        this.loadingLiveData = mutableLiveData2;
        this.loading = mutableLiveData2;
        this.confirmations = new LinkedHashMap();
    }

    /**
     * Copies the content at fileUri into a file named fileName in the public Downloads folder.
     * Returns false when storage access is missing. Throws IllegalAccessException when a file of
     * that name already exists, so an existing file is not overwritten.
     */
    public static boolean copyToDownloads(Context context, Uri fileUri, String fileName) throws IOException, IllegalAccessException {
        boolean granted;
        // Below API 30, both of the first two entries of AppUtils.STORAGE_PERMISSIONS must be
        // granted. From API 30 on, only all-files access counts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            granted = true;
            String[] permissions = AppUtils.STORAGE_PERMISSIONS;
            for (int i = 0; i < 2; i++) {
                if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        } else {
            granted = Environment.isExternalStorageManager();
        }
        if (!granted) {
            return false;
        }
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }
        File targetFile = new File(downloadsDir, fileName);
        // Checked before any stream is opened, so a clash leaves Downloads untouched; the message
        // is the file name followed by " Existed".
        if (targetFile.exists()) {
            throw new IllegalAccessException(fileName.concat(" Existed"));
        }
        InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
        if (inputStream != null) {
            try {
                OutputStream fileOutputStream = new FileOutputStream(new File(downloadsDir, fileName));
                try {
                    // 1 MiB buffer; read returns -1 at end of stream, which the <= 0 test treats
                    // as done.
                    byte[] buffer = new byte[1048576];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    // closeFinally closes the stream and, if closing also fails, adds that failure
                    // to e as suppressed, so the original error is the one rethrown.
                    CloseableKt.closeFinally(fileOutputStream, e);
                    throw e;
                }
                // The output file is closed before the input stream, the reverse of the order they
                // were opened.
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(inputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(inputStream, null);
        }
        return true;
    }

    // Writes the file as an uncompressed entry, so size and CRC are computed up front.
    public static void addStoredEntry(ZipOutputStream zipOutputStream, File file, String entryName, Function1 onProgress) throws IOException {
        // This also makes STORED the stream's default for any later entry that does not set its
        // own method.
        zipOutputStream.setMethod(ZipOutputStream.STORED);
        ZipEntry zipEntry = new ZipEntry(entryName);
        zipEntry.setMethod(ZipEntry.STORED);
        // Both sizes are file.length() because stored data is not compressed; the length is read
        // before either pass.
        zipEntry.setCompressedSize(file.length());
        zipEntry.setSize(file.length());
        InputStream fileInputStream = new FileInputStream(file);
        long value;
        try {
            CRC32 crc32 = new CRC32();
            byte[] buffer = new byte[1048576];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                crc32.update(buffer, 0, read);
            }
            value = crc32.getValue();
        } catch (Throwable e) {
            CloseableKt.closeFinally(fileInputStream, e);
            throw e;
        }
        CloseableKt.closeFinally(fileInputStream, null);
        zipEntry.setCrc(value);
        // The timestamp is the time of writing, not the source file's modification time.
        zipEntry.setTime(System.currentTimeMillis());
        zipOutputStream.putNextEntry(zipEntry);
        FileInputStream fileInputStream2 = new FileInputStream(file);
        try {
            // The second pass writes 512 KiB chunks. onProgress.invoke gets the byte count of each
            // chunk, not a running total.
            byte[] buffer2 = new byte[524288];
            while (true) {
                int read = fileInputStream2.read(buffer2);
                if (read <= 0) {
                    break;
                }
                zipOutputStream.write(buffer2, 0, read);
                onProgress.invoke(read);
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(fileInputStream2, e);
            throw e;
        }
        CloseableKt.closeFinally(fileInputStream2, null);
        // closeEntry checks the bytes written against the declared size and CRC and throws
        // ZipException on a mismatch, for example when the file changes between the two passes.
        zipOutputStream.closeEntry();
    }

    /**
     * Builds and submits install requests from items. The kind ordinal chooses the builder: 1
     * gives a builder holding only the first uri, 2 a builder holding the whole uri list, and any
     * other ordinal builds nothing, so that item is skipped. Each builder takes label (only when
     * non-null), icon and packageName from the cache entry's AppMeta, plus openedExternally.
     */
    public final void installSelected() {
        List list = this.items;
        if (list == null) {
            return;
        }
        Application application = this.application;

        // The single-item path skips the error check. It attaches the selection map as extras when the
        // item is selected. The multi-item path never attaches extras.
        if (list.size() == 1) {
            InstallRequestBuilder shareBuilder = null;

            ResolveResult resolveResult = (ResolveResult) list.get(0);
            int ordinal = resolveResult.kind.ordinal();
            List uris = resolveResult.uris;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    shareBuilder = new InstallRequestBuilder(application);
                    shareBuilder.reset();
                    shareBuilder.uris = uris;
                }
            } else {
                InstallRequestBuilder singleBuilder = new InstallRequestBuilder(application);
                // Needs a non-empty uris list; an empty one makes get(0) throw
                // IndexOutOfBoundsException.
                Uri uri = (Uri) uris.get(0);
                singleBuilder.reset();
                singleBuilder.uri = uri;
                shareBuilder = singleBuilder;
            }
            if (shareBuilder != null) {
                // Only a successful result gets selectedPaths as extras; a failed one is still
                // submitted on this path.
                if (resolveResult.success) {
                    shareBuilder.extras = this.selectedPaths;
                }
                CacheEntry cacheEntry = resolveResult.cacheEntry;
                if (cacheEntry != null) {
                    AppMeta appMeta = cacheEntry.appMeta;
                    String label = appMeta.label;
                    // A null label leaves whatever label the builder holds after reset.
                    if (label != null) {
                        shareBuilder.label = label;
                    }
                    // icon and packageName are copied even when they are null.
                    shareBuilder.icon = appMeta.icon;
                    shareBuilder.packageName = appMeta.packageName;
                }
                // openedExternally is read from the view model at the moment the builder is built.
                shareBuilder.openedExternally = this.openedExternally;
                if (cacheEntry != null) {
                    ArrayList groups = cacheEntry.groups;
                    if (groups != null) {
                        Iterator groupIterator = groups.iterator();
                        while (groupIterator.hasNext()) {
                            CacheGroup group = (CacheGroup) groupIterator.next();
                            String groupName = group.name;
                            Iterator itemIterator = CollectionsKt.toList(group.items).iterator();
                            while (itemIterator.hasNext()) {
                                String itemName = ((CacheItem) itemIterator.next()).name;
                            }
                        }
                    }
                }
                submit(shareBuilder.build());
            }
            return;
        }
        // With zero or several items, each is handled on its own and submitted as a separate
        // request.
        Iterator resultIterator = list.iterator();
        while (resultIterator.hasNext()) {
            ResolveResult resolveResult = (ResolveResult) resultIterator.next();
            ResolveError resolveError;
            // Skips only a failed result whose error is present and not installable. For example,
            // success=false with error=null, or with an installable error, still gets a request.
            if (!resolveResult.success && (resolveError = resolveResult.error) != null && !resolveError.installable) {
                continue;
            } else {
                int ordinal = resolveResult.kind.ordinal();
                List uris = resolveResult.uris;
                InstallRequestBuilder shareBuilder = null;
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        shareBuilder = new InstallRequestBuilder(application);
                        shareBuilder.reset();
                        shareBuilder.uris = uris;
                    }
                } else {
                    InstallRequestBuilder singleBuilder = new InstallRequestBuilder(application);
                    Uri uri = (Uri) uris.get(0);
                    singleBuilder.reset();
                    singleBuilder.uri = uri;
                    shareBuilder = singleBuilder;
                }
                if (shareBuilder != null) {
                    CacheEntry cacheEntry = resolveResult.cacheEntry;
                    if (cacheEntry != null) {
                        AppMeta appMeta = cacheEntry.appMeta;
                        String label = appMeta.label;
                        if (label != null) {
                            shareBuilder.label = label;
                        }
                        shareBuilder.icon = appMeta.icon;
                    shareBuilder.packageName = appMeta.packageName;
                    }
                    if (cacheEntry != null) {
                        ArrayList groups = cacheEntry.groups;
                        if (groups != null) {
                            Iterator groupIterator = groups.iterator();
                            while (groupIterator.hasNext()) {
                                CacheGroup group = (CacheGroup) groupIterator.next();
                                String groupName = group.name;
                                Iterator itemIterator = CollectionsKt.toList(group.items).iterator();
                                while (itemIterator.hasNext()) {
                                    String itemName = ((CacheItem) itemIterator.next()).name;
                                }
                            }
                        }
                    }
                    shareBuilder.openedExternally = this.openedExternally;
                    submit(shareBuilder.build());
                }
            }
        }
    }

    /**
     * The name of the first uri picks the route; an empty list (a folder with no package files)
     * has the name "" and ends in the no-files warning. The name is lowercased and tested against
     * ".apk", ".apk.1" and the pattern .*\.apk.*\.1. For example, "Base.APK (2).1" becomes
     * "base.apk (2).1", which matches the pattern.
     */
    public final void processUris(Context context, List list, boolean forceResolve) {
        // AppUtils.getFileName may return null; that also becomes "".
        String fileName = list.isEmpty() ? null : AppUtils.getFileName(context, (Uri) list.get(0));
        String name = fileName == null ? "" : fileName;
        String lowerName = name.toLowerCase(Locale.ROOT);
        // The size check comes last, so two uris that both end in .apk still give false and take
        // the list route unless forceResolve is set.
        boolean singleApk = (StringsKt.endsWith(lowerName, ".apk", false) || StringsKt.endsWith(lowerName, ".apk.1", false) || Pattern.compile(".*\\.apk.*\\.1").matcher(lowerName).matches()) && list.size() == 1;
        // Neither a single APK nor forced: startListLoad does its own clearing and cancelling.
        if (!singleApk && !forceResolve) {
            startListLoad(list, name);
            return;
        }
        // Clearing items and cancelling the old job first means installSelected cannot act on the
        // previous list and only one job is kept in job.
        this.items = null;
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // ProcessUrisJob receives the name, the full list and the singleApk flag; the value
        // returned replaces job.
        this.job = z3.y_2.s(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new ProcessUrisJob(this, name, list, singleApk, null), 2);
    }

    /**
     * Routes chosen File objects to processUris and records related package file names through
     * setFileNames first. Several files go as they are, unforced. A directory sends its package
     * children, forced. An unreadable document-tree path is read through DocumentFile. A readable
     * single file sends only itself, unforced, after its siblings' names are recorded.
     */
    public final void processFiles(Context context, List files) {
        if (files.isEmpty()) {
            return;
        }
        if (files.size() != 1) {
            files.toString();
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator nameIterator = files.iterator();
            while (nameIterator.hasNext()) {
                names.add(((File) nameIterator.next()).getName());
            }
            setFileNames(names);
            ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator uriIterator = files.iterator();
            while (uriIterator.hasNext()) {
                uris.add(Uri.fromFile((File) uriIterator.next()));
            }
            processUris(context, uris, false);
            return;
        }
        File file = (File) files.get(0);
        // A folder is forced to resolve even when none of its children pass isApk or isBundle,
        // which gives an empty list and the name "".
        if (file.isDirectory()) {
            file.toString();
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error, and then nothing is loaded.
            if (children != null) {
                ArrayList packageFiles = new ArrayList();
                for (File child : children) {
                    if (FileFilters.isApk(child.getName()) || FileFilters.isBundle(child.getName())) {
                        packageFiles.add(child);
                    }
                }
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageFiles, 10));
                Iterator nameIterator = packageFiles.iterator();
                while (nameIterator.hasNext()) {
                    names.add(((File) nameIterator.next()).getName());
                }
                setFileNames(names);
                ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageFiles, 10));
                Iterator uriIterator = packageFiles.iterator();
                while (uriIterator.hasNext()) {
                    uris.add(Uri.fromFile((File) uriIterator.next()));
                }
                processUris(context, uris, true);
                return;
            }
            return;
        }
        // An unreadable file is handled only when isSafPath accepts its path; otherwise the call
        // ends without loading anything.
        if (!file.canRead()) {
            String absolutePath = file.getAbsolutePath();
            if (FileUtils.isSafPath(absolutePath)) {
                Uri uri = FileUtils.toUri(absolutePath, true);
                DocumentFile treeFile = DocumentFile.fromTreeUri(context, uri);
                // When treeFile.isDirectory() holds, the entry's children are filtered and resolved
                // like a local folder.
                if (treeFile.isDirectory()) {
                    // An empty tree folder still reaches processUris, forced, with an empty list.
                    DocumentFile[] children = treeFile.listFiles();
                    ArrayList packageEntries = new ArrayList();
                    for (DocumentFile child : children) {
                        if (FileFilters.isApk(child.getName()) || FileFilters.isBundle(child.getName())) {
                            packageEntries.add(child);
                        }
                    }
                    ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageEntries, 10));
                    Iterator nameIterator = packageEntries.iterator();
                    while (nameIterator.hasNext()) {
                        names.add(((DocumentFile) nameIterator.next()).getName());
                    }
                    setFileNames(names);
                    ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageEntries, 10));
                    Iterator uriIterator = packageEntries.iterator();
                    while (uriIterator.hasNext()) {
                        uris.add(((DocumentFile) uriIterator.next()).getUri());
                    }
                    uris.toString();
                    processUris(context, uris, true);
                    return;
                }
                // Not a folder: the parent tree uri is made by cutting at the last %2F, the
                // encoded slash, so a uri ending in %2Fdir%2Fa.apk becomes one ending in %2Fdir. A
                // uri with no %2F makes lastIndexOf return -1 and substring throw
                // StringIndexOutOfBoundsException.
                String treeUri = treeFile.getUri().toString();
                String parentUri = treeUri.substring(0, StringsKt.lastIndexOf(treeUri, "%2F", StringsKt.getLastIndex(treeUri), false));
                // Siblings are listed only to record their names; the call below gets just this
                // entry's uri, unforced.
                DocumentFile[] siblings = DocumentFile.fromTreeUri(context, Uri.parse(parentUri)).listFiles();
                ArrayList packageEntries = new ArrayList();
                for (DocumentFile sibling : siblings) {
                    if (FileFilters.isApk(sibling.getName()) || FileFilters.isBundle(sibling.getName())) {
                        packageEntries.add(sibling);
                    }
                }
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageEntries, 10));
                Iterator nameIterator = packageEntries.iterator();
                while (nameIterator.hasNext()) {
                    names.add(((DocumentFile) nameIterator.next()).getName());
                }
                setFileNames(names);
                uri.toString();
                // Passes the uri from toUri, not the uri of treeFile.
                processUris(context, CollectionsKt.listOf(uri), false);
                return;
            }
            return;
        }
        file.toString();
        // Sibling names are recorded only when the parent exists and can be listed; the file is
        // processed either way.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            File[] siblings = parentFile.listFiles();
            if (siblings != null) {
                ArrayList packageFiles = new ArrayList();
                for (File sibling : siblings) {
                    if (FileFilters.isApk(sibling.getName()) || FileFilters.isBundle(sibling.getName())) {
                        packageFiles.add(sibling);
                    }
                }
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageFiles, 10));
                Iterator nameIterator = packageFiles.iterator();
                while (nameIterator.hasNext()) {
                    names.add(((File) nameIterator.next()).getName());
                }
                setFileNames(names);
            }
        }
        // Unforced, so this single file takes the resolve route only if its name passes the APK
        // test in processUris.
        processUris(context, CollectionsKt.listOf(Uri.fromFile(file)), false);
    }

    /**
     * Always takes the list-load route and never the resolve job; an empty list returns without
     * touching items or job.
     */
    public final void loadUris(Context context, List list) {
        if (list.isEmpty()) {
            return;
        }
        String fileName = AppUtils.getFileName(context, (Uri) list.get(0));
        startListLoad(list, fileName == null ? "" : fileName);
    }

    /**
     * Same reset as in processUris: clear items, cancel the old job, and keep the handle of the
     * new ListLoadJob in job.
     */
    public final void startListLoad(List list, String fileName) {
        this.items = null;
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = z3.y_2.s(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new ListLoadJob(this, fileName, list, null), 2);
    }
}
