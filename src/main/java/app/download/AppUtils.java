/*
 * Static Android helpers for opening, resolving, hashing and sharing files and links. A local path
 * opens through a FileProvider content URI with a MIME type guessed from its extension. Any other
 * string goes to openInCustomTab, which picks a Custom Tabs browser, caches the choice in
 * cachedBrowserPackage, and falls back to openUrl when it picks none or the launch fails. Content
 * URIs can be turned into a display name, a _data path, a FileEntry path or a copy in the cache
 * directory. Most launchers catch any throwable as a Kotlin Result failure, pass it to
 * logStackTrace and return normally instead of throwing.
 */
package app.download;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.internal.ComponentHost;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import compose.GroupComposer;
import kotlin.ResultKt;
import files.FileEntry;
import files.LocalFileEntry;
import ids.DefaultIdProvider;
import insets.BarAppearanceController;
import insets.BarAppearanceController30;
import insets.ViewHandle;
import androidx.core.content.FileProvider;
import res.StringResources;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;
import results.ResultChecks;
import tabs.TabsBuilder;

public abstract class AppUtils {

    /**
     * Package chosen by openInCustomTab. Null means either not searched yet or no match was found;
     * only a null check guards the search, so in both cases the next call searches again.
     */
    public static String cachedBrowserPackage;
    public static SharedPreferences prefs;

    /**
     * Lowercase digits indexed by nibble value, so toHex writes 10 as "a".
     */
    public static final String[] HEX_DIGITS = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"
    };
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Writes two lowercase hex digits per byte, high nibble first. The result is twice as long as
     * data, and empty for an empty array.
     */
    public static String toHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        for (byte b : data) {
            int i = b;
            // A Java byte is signed, and adding 256 maps -128..-1 onto 128..255. So -1 becomes 255
            // (d1 15, d2 15) and prints as "ff", while 10 gives d1 0, d2 10 and prints as "0a".
            if (i < 0) i += 256;
            int d1 = i / 16;
            int d2 = i % 16;
            sb.append(HEX_DIGITS[d1] + HEX_DIGITS[d2]);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Never throws: a failure while building or installing the policy becomes a Result failure
     * that is passed to logStackTrace. Both sharing helpers call this before they start their
     * chooser.
     */
    public static void enableFileUriExposureCheck() {
        Object result;
        try {
            // The check is added to the policy in force, before that policy is built and installed
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(StrictMode.getVmPolicy());
            result = builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // On success, result holds the builder rather than a failure, so exceptionOrNull returns
        // null and nothing is passed on.
        Throwable error = ResultChecks.exceptionOrNull(result);
        if (error != null) {
            logStackTrace(error);
        }
    }

    /**
     * Children are deleted before their parent because File.delete only removes an empty
     * directory. A null file is ignored, and the boolean results of delete are not checked.
     */
    public static void deleteRecursively(File file) {
        if (file == null) return;
        // listFiles returns null for a plain file or an unreadable directory; the isDirectory and
        // null checks below cover both cases.
        File[] children = file.listFiles();
        if (file.isDirectory() && children != null) {
            for (File child : children) deleteRecursively(child);
        }
        file.delete();
    }

    /**
     * tag must be non-null, or checkNotNullParameter throws NullPointerException; only th reaches
     * logStackTrace.
     */
    public static final void logError(String tag, Throwable th) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        logStackTrace(th);
    }

    public static final void logError(Throwable th) {
        logStackTrace(th);
    }

    /**
     * The name the content provider gives the URI (its display name), else the last segment of
     * its path; null when neither is known.
     */
    public static String getDisplayName(Context context, Uri uri) {
        String name = null;
        if (!"file".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                // isNull covers a row whose name is null; like an empty or null cursor, it falls
                // through to the last path segment.
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                // A failed query is not thrown; the last path segment is returned instead.
                logStackTrace(e);
            }
        }
        return name != null ? name : uri.getLastPathSegment();
    }

    /**
     * Returns exactly what getDisplayName returns.
     */
    public static String getFileName(Context context, Uri uri) {
        return getDisplayName(context, uri);
    }

    /**
     * A local path opens in the app that views its type (as a content URI of MyFileProvider);
     * anything else is treated as a URL and opens in a Custom Tab.
     */
    public static void openPath(Activity activity, String path) {
        // Only a path starting with / counts as local. A null path, a relative path or a URL goes
        // to openInCustomTab, which ignores null and empty strings.
        if (path != null && path.startsWith("/")) {
            File file = new File(path);
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured roots, and nothing here catches it.
            Uri uri = FileProvider.getUriForFile(activity, "io.xapk.installer.provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String type = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
            Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, type != null ? type : "*/*");
            // The read grant lets the app that receives the intent open the content URI. NEW_TASK
            // allows the start even when a new task is needed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } else {
            openInCustomTab(activity, path);
        }
    }

    /**
     * Returns the window of the Activity behind the composition's LocalView. It returns null when
     * the context chain ends at a context that is neither an Activity nor a ContextWrapper.
     */
    public static final Window findActivityWindow(GroupComposer composer) {
        // Must be paired with the endGroup call below on every path, which is why the loop leaves
        // with break rather than return.
        composer.startReplaceGroup(1846481769);

        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        Context current = context;
        Window window = null;
        // Each pass unwraps one ContextWrapper layer until an Activity appears; for example, a
        // ContextThemeWrapper around an Activity is unwrapped to that Activity.
        while (true) {
            if (current instanceof Activity) {
                window = ((Activity) current).getWindow();
                break;
            } else {
                if (!(current instanceof ContextWrapper)) break;
                Context baseContext = ((ContextWrapper) current).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                current = baseContext;
            }
        }

        composer.endGroup(false);
        return window;
    }

    /**
     * Returns the _data column of the first row, or null for a null or empty cursor. When the
     * column is missing, getColumnIndexOrThrow throws IllegalArgumentException, which is rethrown
     * after the cursor is closed.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String data = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Throwable th) {
            // The failure path closes the cursor before rethrowing; the success path closes it
            // below.
            if (cursor != null) cursor.close();
            throw th;
        }
        if (cursor != null) cursor.close();
        return data;
    }

    /**
     * Returns the file's MD5 as 32 lowercase hex characters. It returns an empty string for null,
     * for a non-file, or on any read or digest failure. An empty file still has a 16-byte digest,
     * so it also yields 32 characters.
     */
    public static String computeMd5(File file) {
        String md5 = "";
        if (file != null && file.isFile()) {
            Object result;
            try {
                byte[] data = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // The file is read in 1024-byte blocks, and only the bytes actually read are fed
                // to the digest, so a short final block adds no padding.
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    while (true) {
                        int read = fileInputStream.read(data, 0, data.length);
                        if (read == -1) break;
                        digest.update(data, 0, read);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable rethrown) {
                        // closeFinally closes the stream and attaches any close failure to th as
                        // suppressed; the original throwable then goes on to the outer catch.
                        CloseableKt.closeFinally(fileInputStream, th);
                        throw rethrown;
                    }
                }
                CloseableKt.closeFinally(fileInputStream, null);
                byte[] digestBytes = digest.digest();
                Intrinsics.checkNotNull(digestBytes);
                if (digestBytes.length == 0) {
                    result = "";
                } else {
                    result = toHex(digestBytes);
                }
            } catch (Throwable failure) {
                result = ResultKt.createFailure(failure);
            }
            // A Result failure is not a String, so every failure maps to null and md5 keeps its
            // empty default.
            String hex = (String) (!(result instanceof Failure) ? result : null);
            if (hex != null) md5 = hex;
        }
        return md5;
    }

    /**
     * Returns a filesystem path for uri, or null. A file URI gives its own path unless it names a
     * directory; other schemes go through FileEntry.fromUri. A null context or uri throws
     * NullPointerException from the parameter checks.
     */
    public static String getFilePath(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "contentUri");
        FileEntry fileEntry = null;
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            if (path != null) {
                File localFile = new File(path);
                if (!localFile.isDirectory()) {
                    fileEntry = new LocalFileEntry(localFile);
                }
            }
        } else {
            fileEntry = FileEntry.fromUri(context, uri);
        }
        return fileEntry != null ? fileEntry.getPath() : null;
    }

    /**
     * Copies the content behind uri into the cache directory under its display name and returns
     * the copy's path, or null when any Exception occurs. FileOutputStream truncates, so a file of
     * the same name already in the cache is overwritten.
     */
    public static String copyContentToCache(Context context, Uri uri) {
        Cursor cursor = null;
        String path;
        try {
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                // A null cursor throws NullPointerException here, which the inner catch turns into
                // a null result. A missing _display_name column (index -1) or an empty cursor
                // likewise fails in getString and ends as null.
                Intrinsics.checkNotNull(cursor);
                int nameIndex = cursor.getColumnIndex("_display_name");
                cursor.moveToFirst();
                String displayName = cursor.getString(nameIndex);
                // Only the last path segment is used so the copy stays inside the cache directory
                File file = new File(context.getCacheDir(), new File(displayName).getName());
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    input = context.getContentResolver().openInputStream(uri);
                    output = new FileOutputStream(file);
                    Intrinsics.checkNotNull(input);
                    int available = input.available();
                    // The buffer is sized from available(), capped at 1 MiB, and an estimate of 0
                    // falls back to the full 1 MiB. For example, 4096 available gives a 4096-byte
                    // buffer and 5000000 gives 1048576.
                    byte[] buffer = new byte[available > 0 ? Math.min(available, 1048576) : 1048576];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) break;
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    // Closes whichever streams were opened and rethrows, so the outer catch turns
                    // an Exception into a null path.
                    if (input != null) input.close();
                    if (output != null) output.close();
                    throw th;
                }
                input.close();
                output.close();
                path = file.getPath();
            } catch (Exception exception) {
                path = null;
            }
        } catch (Throwable th) {
            // Only a throwable that is not an Exception, such as an Error, reaches this point; the
            // cursor is closed before it propagates.
            if (cursor != null) cursor.close();
            throw th;
        }
        if (cursor != null) cursor.close();
        return path;
    }

    /**
     * Converts th into stack-trace text with Log.getStackTraceString. The catch blocks of the
     * launchers here and of StreamPipe pass their failures to it.
     */
    public static final void logStackTrace(Throwable th) {
        String stackTraceString = Log.getStackTraceString(th);
        Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
    }

    /**
     * Opens url in a Custom Tab when a suitable browser is found, and otherwise through openUrl; a
     * null or empty url does nothing. The browser search runs only while cachedBrowserPackage is
     * null.
     */
    public static void openInCustomTab(Activity activity, String url) {
        if (url != null && url.length() != 0) {
            String browserPackage = cachedBrowserPackage;
            if (browserPackage == null) {
                PackageManager packageManager = activity.getPackageManager();
                // A generic http VIEW intent is used for two queries: which app handles web links
                // by default, and which apps can handle them at all.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
                ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_ALL);
                ActivityInfo activityInfo;
                if (resolveInfo != null && (activityInfo = resolveInfo.activityInfo) != null) {
                    browserPackage = activityInfo.packageName;
                } else {
                    browserPackage = null;
                }
                List<ResolveInfo> browsers = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
                Intrinsics.checkNotNullExpressionValue(browsers, "queryIntentActivities(...)");
                ArrayList<String> customTabsPackages = new ArrayList<>();
                // Only browsers whose own package also exposes the Custom Tabs service are kept.
                for (ResolveInfo browser : browsers) {
                    Intent serviceIntent = new Intent();
                    serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                    serviceIntent.setPackage(browser.activityInfo.packageName);
                    if (packageManager.resolveService(serviceIntent, 0) != null) {
                        String packageName = browser.activityInfo.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                        customTabsPackages.add(packageName);
                    }
                }
                // With no such browser the result is null and openUrl is used. With exactly one,
                // that package is chosen whatever the default is.
                if (customTabsPackages.isEmpty()) {
                    browserPackage = null;
                } else if (customTabsPackages.size() == 1) {
                    browserPackage = customTabsPackages.get(0);
                } else {
                    // The default browser is kept only when no app has a specialized handler for web links
                    boolean useDefault = false;
                    if (!TextUtils.isEmpty(browserPackage)) {
                        boolean hasSpecializedHandler = false;
                        try {
                            List<ResolveInfo> matchingFilters = activity.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                            Intrinsics.checkNotNullExpressionValue(matchingFilters, "queryIntentActivities(...)");
                            for (ResolveInfo info : matchingFilters) {
                                IntentFilter filter = info.filter;
                                // A filter that declares both data authorities and data paths
                                // belongs to an app that claims particular sites rather than all
                                // web links. Finding one such filter rules out the default
                                // browser.
                                if (filter != null && filter.countDataAuthorities() != 0
                                        && filter.countDataPaths() != 0 && info.activityInfo != null) {
                                    hasSpecializedHandler = true;
                                    break;
                                }
                            }
                        } catch (RuntimeException ignored) {
                        }
                        // A RuntimeException from the query is ignored and counts as no
                        // specialized handler. Example: default browser B is in the Custom Tabs
                        // list and no filter has both authorities and paths, so B is used; if B
                        // lacks the service, the fixed list below decides.
                        useDefault = !hasSpecializedHandler && CollectionsKt.contains(customTabsPackages, browserPackage);
                    }
                    if (!useDefault) {
                        // A fixed preference order across four package names. If none of them is
                        // in the Custom Tabs list, the result is null and openUrl is used.
                        if (customTabsPackages.contains("com.android.chrome")) {
                            browserPackage = "com.android.chrome";
                        } else if (customTabsPackages.contains("com.chrome.beta")) {
                            browserPackage = "com.chrome.beta";
                        } else if (customTabsPackages.contains("com.chrome.dev")) {
                            browserPackage = "com.chrome.dev";
                        } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                            browserPackage = "com.google.android.apps.chrome";
                        } else {
                            browserPackage = null;
                        }
                    }
                }
                // The choice is stored even when it is null, but a null value triggers a new
                // search on the next call.
                cachedBrowserPackage = browserPackage;
            }
            if (browserPackage != null) {
                Object result;
                try {
                    TabsBuilder builder = new TabsBuilder();
                    builder.intent = new Intent("android.intent.action.VIEW");
                    builder.idProvider = new DefaultIdProvider(20);
                    builder.sessionEnabled = true;
                    Bundle bundle = new Bundle();
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", -1);
                    builder.extras = bundle;
                    ((Intent) builder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    ComponentHost tabs = builder.build();
                    Intent primary = (Intent) tabs.primary;
                    primary.setPackage(browserPackage);
                    // The referrer names this app by its package name under the android-app
                    // scheme.
                    primary.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + activity.getPackageName()));
                    primary.setData(Uri.parse(url));
                    activity.startActivity(primary, (Bundle) tabs.secondary);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Any failure while building or starting the tab, such as no activity for the
                // intent, falls back to openUrl.
                if (ResultChecks.exceptionOrNull(result) != null) {
                    openUrl(activity, url);
                }
            } else {
                openUrl(activity, url);
            }
        }
    }

    /**
     * Starts a browsable VIEW intent for url with NEW_TASK, so a non-Activity context works. Null
     * arguments throw from the checks above the try. Launch failures, such as no matching
     * activity, go to logStackTrace.
     */
    public static void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Object result;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (StringsKt.startsWith(url, "http:", false) || StringsKt.startsWith(url, "https:", false)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = ResultChecks.exceptionOrNull(result);
        if (error != null) {
            logStackTrace(error);
        }
    }

    /**
     * Passes lightStatusBars to a BarAppearanceController30 on API 30 (R) and above, and to a
     * BarAppearanceController below that; both are built around window. A null window throws from
     * the check.
     */
    public static final void setStatusBarAppearance(Window window, boolean lightStatusBars) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        View decorView = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new ViewHandle(7, decorView).view = decorView;
        }
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new BarAppearanceController30(window) : new BarAppearanceController(window))
                .setLightStatusBars(lightStatusBars);
    }

    /**
     * Shares existing files through a chooser. Any failure, including a null list or an element
     * that is not a String, is caught and passed to logStackTrace. Empty strings and paths that
     * don't exist are skipped, and nothing starts when no URI remains.
     */
    public static void shareFiles(Application application, ArrayList list, String chooserTitle) {
        Object result;
        try {
            ArrayList<String> paths = new ArrayList<>();
            for (Object item : list) {
                // Each element is cast to String, so any other type throws ClassCastException into
                // the catch.
                if (((String) item).length() > 0) {
                    paths.add((String) item);
                }
            }
            if (!paths.isEmpty()) {
                enableFileUriExposureCheck();
                ArrayList<Uri> uris = new ArrayList<>();
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                for (String path : paths) {
                    if (new File(path).exists()) {
                        Intrinsics.checkNotNullParameter(path, "filePath");
                        Uri uri = FileProvider.getUriForFile(application, "io.xapk.installer.provider", new File(path));
                        Intrinsics.checkNotNull(uri);
                        // Grants go to every activity that matches the intent as it stands at this
                        // point: SEND_MULTIPLE with no type or stream yet. This is before the
                        // single-file case switches the action to SEND below.
                        if (intent.resolveActivity(application.getPackageManager()) != null) {
                            List<ResolveInfo> targets = application.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            Intrinsics.checkNotNullExpressionValue(targets, "queryIntentActivities(...)");
                            for (ResolveInfo info : targets) {
                                // Each matching package gets both read and write access to this
                                // content URI.
                                application.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }
                        }
                        uris.add(uri);
                    }
                }
                if (!uris.isEmpty()) {
                    // One file uses SEND with a single stream extra; two or more keep
                    // SEND_MULTIPLE with a list of URIs. Example: three paths of which one is
                    // missing give two URIs and SEND_MULTIPLE.
                    if (uris.size() == 1) {
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.STREAM", uris.get(0));
                    } else {
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    }
                    intent.setType("*/*");
                    String title = chooserTitle;
                    if (title == null || title.length() <= 0) {
                        title = application.getString(StringResources.share_with);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    }
                    Intent chooser = Intent.createChooser(intent, title);
                    // An Application context has no task of its own, so the chooser needs NEW_TASK
                    // to start.
                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    application.startActivity(chooser);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = ResultChecks.exceptionOrNull(result);
        if (error != null) {
            logStackTrace(error);
        }
    }

    /**
     * Returns Unit.INSTANCE on success, or the failure value, which is also logged. A null or
     * empty title falls back to the share_with string.
     */
    public static Object shareText(Context context, String text, String chooserTitle) {
        // A null context throws NullPointerException here, before the try, so that case throws
        // rather than returning a failure. A null text is put into the intent as is.
        Intrinsics.checkNotNullParameter(context, "context");
        Object result;
        try {
            enableFileUriExposureCheck();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("text/plain");
            String title = chooserTitle;
            if (title == null || title.length() <= 0) {
                title = context.getString(StringResources.share_with);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            }
            Intent chooser = Intent.createChooser(intent, title);
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Both intents carry NEW_TASK, so an Application or Service context can start the
            // chooser.
            context.startActivity(chooser);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = ResultChecks.exceptionOrNull(result);
        if (error != null) {
            logStackTrace(error);
        }
        return result;
    }
}
