/*
 * Applies one of five actions chosen by kind to its argument, using first and second as captured
 * values whose types differ per kind. Kinds 0 and 3 build a full-screen InstallerWebView from
 * WebViewPool, attach a JavaScript bridge named "Android" and start loading a URL. Kind 2 launches
 * a document-tree picker. Kind 1 takes a tree picker's ActivityResult, keeps the grant and reports
 * it to the page through AndroidCallback. Any other kind lists a directory as a JSON string for
 * the web file picker, sorted by the picker's comparator and wrapped in a ResultKt that carries
 * either the string or the failure.
 */
package app.bridge2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import app.bridge.InstallerBridge;
import app.bridge.WebBridgeBase;
import java.util.Iterator;
import app.core.ResultKt;
import kotlin.Unit;
import app.download.WebViewPool;
import app.download.AppUtils;
import app.download.PageConfig;
import app.filelist.FileListFilter;
import app.filelist.FileUtils;
import app.filepicker.task.FilePickerProperties;
import app.filter.NameFilters;
import app.functional.Mapper;
import app.installer.AppContext;
import app.installer.ui2.FileExplorerService;
import androidx.activity.result.ActivityResultLauncher;
import app.state.WritableState;
import storage.FileEntry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.web.JsEvaluator;
import shizuku.ServiceBinder;

import io.xapk.installer.MainActivity;
import io.xapk.installer.filepicker.FileListItem;
import io.xapk.installer.ui.InstallerWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public final class BridgeLambda implements Mapper {
    /**
     * Selects the branch in apply: 0 to 3 have their own cases, and every other value, negative
     * ones included, runs the directory listing.
     */
    public final int kind;
    /**
     * Kind 0: a WritableState holding the URL; kinds 1 and 2: a Context; kind 3: the URL String;
     * other kinds: the MainActivity.
     */
    public final Object first;
    /**
     * Kind 0: the InstallerBridge; kind 1: the JsEvaluator for the page; kind 2: the
     * ActivityResultLauncher; kind 3: the WebBridgeBase; other kinds: the FileManagerState.
     */
    public final Object second;

    /**
     * The integer kind sits between the two captured values, so arg1 becomes first and arg2
     * becomes second.
     */
    public BridgeLambda(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                WritableState urlState = (WritableState) first;
                // The URL is read from the state here and again just before loadUrl, so each read
                // sees the state's value at that moment.
                InstallerWebView view = WebViewPool.obtain(context, (String) urlState.getValue());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Removing first leaves a single "Android" interface even when the pooled view
                // already carried one from an earlier use.
                view.removeJavascriptInterface("Android");
                view.addJavascriptInterface((InstallerBridge) second, "Android");
                // Kind 0 turns multiple windows off, while kind 3 turns them on.
                view.getSettings().setSupportMultipleWindows(false);
                // This setting is static and applies to every WebView in the process. Debugging is
                // on only when ApplicationInfo.FLAG_DEBUGGABLE is set.
                WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                view.loadUrl((String) urlState.getValue());
                return view;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                Intent resultData = result.getData();
                // A missing Intent and an Intent without a data URI both end in the branch that
                // reports state false.
                Uri treeUri = resultData != null ? resultData.getData() : null;
                JsEvaluator evaluator = (JsEvaluator) second;
                if (treeUri != null) {
                    treeUri.getPath();
                    treeUri.toString();
                    ((Context) first).getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    String uriPath = treeUri.getPath();
                    // Maps a primary-volume tree path to a file path: for example
                    // "/tree/primary:Download" becomes "/storage/emulated/0/Download". Paths
                    // without that prefix pass through unchanged, and a null path stays null.
                    String uriString = uriPath != null
                            ? StringsKt.replace(uriPath, "/tree/primary:", "/storage/emulated/0/", false)
                            : null;
                    // quote escapes the path for JavaScript. A null path becomes the text "null"
                    // through String.valueOf, so the page still receives a string uri.
                    String json = "{\"state\":\"true\",\"uri\":" + JSONObject.quote(String.valueOf(uriString)) + "}";
                    Intrinsics.checkNotNullParameter(json, "info");
                    // The result is delivered by evaluating a call to the page's AndroidCallback,
                    // with the event name and the JSON object written as a literal argument.
                    evaluator.evaluate("javascript:AndroidCallback(\"request_uri_permission_result\", " + json + ")");
                } else {
                    evaluator.evaluate("javascript:AndroidCallback(\"request_uri_permission_result\", {\"state\":\"false\"})");
                }
                return unitResult;
            case 2:
                // Kind 2: first is a Context, second is an ActivityResultLauncher, and obj is the
                // folder to start in.
                ActivityResultLauncher launcher = (ActivityResultLauncher) second;
                String targetPath = (String) obj;
                Intrinsics.checkNotNullParameter(targetPath, "path");
                Context launchContext = (Context) first;
                Intent pickerIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // Without PERSISTABLE, kind 1 cannot persist the grant.
                pickerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                // The starting folder is passed as the document URI of the FileEntry resolved from
                // the path, not as the parsed URI itself.
                Uri initialUri = FileUtils.parseUri(targetPath, true);
                initialUri.toString();
                pickerIntent.putExtra("android.provider.extra.INITIAL_URI", FileEntry.fromUri(launchContext, initialUri).document.getUri());
                Object launchAttempt;
                // Any Throwable from launch is turned into a Result failure and logged through
                // AppUtils. This kind therefore never throws from the launch and always returns
                // Unit.
                try {
                    launcher.launch(pickerIntent);
                    launchAttempt = unitResult;
                } catch (Throwable t) {
                    launchAttempt = kotlin.ResultKt.createFailure(t);
                }
                Throwable throwable = ResultKt.exceptionOrNull(launchAttempt);
                if (throwable != null) {
                    AppUtils.logError(throwable);
                }
                return unitResult;
            case 3:
                Context webContext = (Context) obj;
                Intrinsics.checkNotNullParameter(webContext, "context");
                String webUrl = (String) first;
                // Here first holds the URL directly, unlike kind 0, which reads it from a
                // WritableState.
                InstallerWebView webView = WebViewPool.obtain(webContext, webUrl);
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webView.removeJavascriptInterface("Android");
                // Only hosts listed in PageConfig.allowedHosts get the bridge. Other pages load with
                // no "Android" object, since it was removed just above.
                if (CollectionsKt.contains(PageConfig.allowedHosts, Uri.parse(webUrl).getHost())) {
                    webView.addJavascriptInterface((WebBridgeBase) second, "Android");
                }
                webView.getSettings().setSupportMultipleWindows(true);
                WebView.setWebContentsDebuggingEnabled((webContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                webView.loadUrl(webUrl);
                return webView;
            default:
                // Listing branch: obj is the directory to list. The FileManagerState's
                // FilePickerProperties decide which source is used, which entries the
                // FileListFilter keeps and the final order.
                String dirPath = (String) obj;
                Intrinsics.checkNotNullParameter(dirPath, "it");
                ((MainActivity) first).getViewModel();
                FileManagerState fileManagerState = (FileManagerState) second;
                FilePickerProperties properties = fileManagerState.getState();
                Intrinsics.checkNotNullParameter(properties, "properties");
                File directory = new File(dirPath);
                FileListFilter filter = new FileListFilter(properties);
                Object listing;
                try {
                    JSONArray entries = new JSONArray();
                    String absolutePath = directory.getAbsolutePath();
                    // The Shizuku service is used only when the properties ask for it and a
                    // service is bound. Otherwise getPathType picks the source: 1 reads the folder
                    // as a document tree, 2 builds entries from installed packages, and any other
                    // value lists the folder with java.io.File.
                    FileExplorerService service = properties.useShiZuKu ? ServiceBinder.service : null;
                    if (service != null) {
                        for (FileListItem item : (ArrayList<FileListItem>) service.listFiles(directory.getAbsolutePath())) {
                            Intrinsics.checkNotNull(item);
                            // Entries rejected by the filter, and names starting with a dot, are
                            // dropped before any folder check.
                            if (filter.acceptItem(item) && !StringsKt.startsWith(item.getFilename(), ".", false)) {
                                if (item.isDirectory()) {
                                    String location = item.getLocation();
                                    Intrinsics.checkNotNull(location);
                                    // Restricted and system folders skip the content check and are
                                    // always listed. Other folders are listed only after a second
                                    // service call shows they have something to show.
                                    if (!FileUtils.isRestrictedPath(location) && !FileUtils.isSystemPath(item.getLocation())) {
                                        Iterable children = service.listFiles(item.getLocation());
                                        Intrinsics.checkNotNullExpressionValue(children, "listFiles(...)");
                                        ArrayList<FileListItem> accepted = new ArrayList<>();
                                        for (Object child : children) {
                                            FileListItem childItem = (FileListItem) child;
                                            Intrinsics.checkNotNull(childItem);
                                            if (filter.acceptItem(childItem)) {
                                                accepted.add(childItem);
                                            }
                                        }
                                        // a folder is listed only if it holds a visible subfolder or a matching name
                                        boolean hasContent = false;
                                        // The children were already passed through the filter
                                        // above. A hidden subfolder such as ".thumbnails" does not
                                        // count, so a folder holding only that is left out.
                                        for (FileListItem childItem : accepted) {
                                            if ((childItem.isDirectory() && !StringsKt.startsWith(childItem.getFilename(), ".", false))
                                                    || NameFilters.isInstallerFile(childItem.getFilename())) {
                                                hasContent = true;
                                                break;
                                            }
                                        }
                                        if (!hasContent) {
                                            continue;
                                        }
                                    }
                                }
                                // Every branch writes the same five keys, which listItem reads
                                // back when sorting.
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("name", item.getFilename());
                                itemJson.put("isDirectory", item.isDirectory());
                                itemJson.put("location", item.getLocation());
                                itemJson.put("lastModified", item.getTime());
                                itemJson.put("size", item.getSize());
                                entries.put(itemJson);
                            }
                        }
                    } else {
                        Intrinsics.checkNotNull(absolutePath);
                        int pathType = FileUtils.getPathType(absolutePath);
                        if (pathType == 1) {
                            Uri documentUri = FileUtils.parseUri(absolutePath, true);
                            documentUri.toString();
                            // Each folder here is examined through its FileEntry children; the
                            // filter applies only to the entries of the listed folder itself.
                            for (FileEntry entry : FileEntry.fromUri(AppContext.getApplication(), documentUri).children()) {
                                Intrinsics.checkNotNull(entry);
                                if (filter.acceptEntry(entry)) {
                                    String entryName = entry.getName();
                                    // A null name is treated as "." so the entry counts as hidden
                                    // and is skipped.
                                    if (entryName == null) {
                                        entryName = ".";
                                    }
                                    if (!StringsKt.startsWith(entryName, ".", false)) {
                                        if (entry.isDirectory()) {
                                            FileEntry[] subEntries = entry.children();
                                            Intrinsics.checkNotNull(subEntries);
                                            boolean hasContent = false;
                                            for (FileEntry subEntry : subEntries) {
                                                if (subEntry.isDirectory()) {
                                                    String subName = subEntry.getName();
                                                    if (!StringsKt.startsWith(subName != null ? subName : ".", ".", false)) {
                                                        hasContent = true;
                                                        break;
                                                    }
                                                }
                                                if (NameFilters.isInstallerFile(subEntry.getName())) {
                                                    hasContent = true;
                                                    break;
                                                }
                                            }
                                            if (!hasContent) {
                                                continue;
                                            }
                                        }
                                        // location is built from the listed path and the name, so
                                        // it is a path string rather than the entry's document
                                        // URI.
                                        String entryLocation = absolutePath + "/" + entryName;
                                        JSONObject entryJson = new JSONObject();
                                        entryJson.put("name", entryName);
                                        entryJson.put("isDirectory", entry.isDirectory());
                                        entryJson.put("location", entryLocation);
                                        entryJson.put("lastModified", entry.document.lastModified());
                                        entryJson.put("size", entry.length());
                                        entries.put(entryJson);
                                    }
                                }
                            }
                        } else if (pathType == 2) {
                            // Lists one entry per installed package whose folder, named after the
                            // package, exists under the listed path. The filter and the
                            // hidden-name rule are not applied here, and each entry is marked as a
                            // directory.
                            Object packageManager = FileUtils.packageManagerLazy.getValue();
                            Intrinsics.checkNotNullExpressionValue(packageManager, "getValue(...)");
                            List<PackageInfo> installedPackages = ((PackageManager) packageManager).getInstalledPackages(0);
                            Intrinsics.checkNotNullExpressionValue(installedPackages, "getInstalledPackages(...)");
                            for (PackageInfo info : installedPackages) {
                                String packageName = info.packageName;
                                String packagePath = absolutePath + "/" + packageName;
                                File packageDir = new File(packagePath);
                                if (packageDir.exists()) {
                                    JSONObject packageJson = new JSONObject();
                                    packageJson.put("name", packageName);
                                    packageJson.put("isDirectory", true);
                                    packageJson.put("location", packagePath);
                                    packageJson.put("lastModified", packageDir.lastModified());
                                    packageJson.put("size", packageDir.length());
                                    entries.put(packageJson);
                                }
                            }
                        } else {
                            // listFiles returns null when the path is not a readable folder.
                            // requireNonNull then throws, and the catch below turns that into a
                            // failed result.
                            File[] files = directory.listFiles(filter);
                            Objects.requireNonNull(files);
                            Iterator fileIterator = ArrayIteratorKt.iterator(files);
                            while (fileIterator.hasNext()) {
                                File child = (File) fileIterator.next();
                                String childName = child.getName();
                                Intrinsics.checkNotNullExpressionValue(childName, "getName(...)");
                                if (!StringsKt.startsWith(childName, ".", false)) {
                                    if (child.isDirectory()) {
                                        String childPath = child.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(childPath, "getAbsolutePath(...)");
                                        if (!FileUtils.isRestrictedPath(childPath)) {
                                            String childAbsolutePath = child.getAbsolutePath();
                                            Intrinsics.checkNotNullExpressionValue(childAbsolutePath, "getAbsolutePath(...)");
                                            if (!FileUtils.isSystemPath(childAbsolutePath)) {
                                                // A null result for the subfolder leaves hasContent
                                                // false, so that folder is left out.
                                                File[] subFiles = child.listFiles(filter);
                                                boolean hasContent = false;
                                                if (subFiles != null) {
                                                    for (File subFile : subFiles) {
                                                        if (subFile.isDirectory()) {
                                                            String subName = subFile.getName();
                                                            if (!StringsKt.startsWith(subName == null ? "." : subName, ".", false)) {
                                                                hasContent = true;
                                                                break;
                                                            }
                                                        }
                                                        if (NameFilters.isInstallerFile(subFile.getName())) {
                                                            hasContent = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!hasContent) {
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                    JSONObject fileJson = new JSONObject();
                                    fileJson.put("name", child.getName());
                                    fileJson.put("isDirectory", child.isDirectory());
                                    fileJson.put("location", child.getAbsolutePath());
                                    fileJson.put("lastModified", child.lastModified());
                                    fileJson.put("size", child.length());
                                    entries.put(fileJson);
                                }
                            }
                        }
                    }
                    // Listed in the picker's order: FileListComparator over the picker's properties.
                    ArrayList<JSONObject> sorted = new ArrayList<>();
                    // The entries are copied into a list so the JSON objects can be sorted in
                    // place.
                    for (int n = 0; n < entries.length(); n++) {
                        sorted.add(entries.getJSONObject(n));
                    }
                    java.util.Comparator<FileListItem> order = FileUtils.sortComparator(properties);
                    // Each JSON object is turned back into a FileListItem so the picker's
                    // comparator can order it. Only the five stored fields are available to the
                    // comparator.
                    sorted.sort((a, b) -> order.compare(listItem(a), listItem(b)));
                    // The success value is the JSON array text of the sorted entries.
                    listing = new JSONArray(sorted).toString();
                } catch (Throwable t) {
                    // Any Throwable from listing or sorting is stored as the failure in the
                    // returned ResultKt instead of being thrown.
                    listing = kotlin.ResultKt.createFailure(t);
                }
                return new ResultKt(listing);
        }
    }

    /**
     * Builds a FileListItem from an entry written above. A missing key reads as an empty string,
     * false or 0.
     */
    private static FileListItem listItem(JSONObject json) {
        return new FileListItem(json.optString("name"), json.optString("location"), json.optBoolean("isDirectory"), false,
                json.optLong("lastModified"), json.optLong("size"), false, null);
    }
}
