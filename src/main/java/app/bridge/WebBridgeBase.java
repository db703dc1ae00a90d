/*
 * Lets page script running in a WebView call into the app through the @JavascriptInterface methods
 * below, which all exchange plain strings, numbers or booleans. Reads and writes of string
 * settings go straight to AppUtils.prefs, and queries about packages, the device and shared
 * libraries go to the PackageManager of WebViewPool.getApplication(); their results come back as
 * JSON text. Actions such as downloading, opening, sharing, uninstalling and showing web views are
 * handed to callbacks given to the constructor, after any JSON argument has been parsed into a
 * typed value. Two kinds of state are shared: the channel field, filled by getChannel or
 * getDeviceInfo, and the static device caches on FileHelper. Most failures are caught and become
 * an empty string, null, false, an omitted JSON key or a call to the download-failure callback
 * instead of reaching the script.
 */
package app.bridge;

import kotlin.NoWhenBranchMatchedException;
import app.download.DownloadSucceeded;
import app.download.WebViewPool;
import app.download.AppUtils;
import app.download.AppUtilsKt;
import app.download.DownloadPending;
import app.download.DownloadState;
import app.download.FileHelper;
import app.download.DownloadRunning;
import app.download.DownloadFailed;
import app.download.DownloadNotFound;
import app.download.DownloadPaused;
import app.download.PageConfig;
import app.download.source.DownloadInfo;
import kotlin.ResultKt;
import app.functional.BiMapper;
import app.functional.TriMapper;
import app.installer3.ActionInvoker;
import app.installer3.JsBridgeInterface;
import app.installer3.ActivityFinisher;
import kotlin.Unit;
import kotlin.Result.Failure;
import app.result.Results;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import executor.ChannelReader;
import oaid.OaidHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebBridgeBase implements JsBridgeInterface {
    /**
     * Lazily cached channel: null means it has not been read yet. After the first read it holds
     * ChannelReader's value or "", so later calls from getChannel or getDeviceInfo return it
     * without reading again.
     */
    public String channel;
    /**
     * Called from toast() with the text and the duration boxed as an Integer.
     */
    public final BiMapper toaster;
    public final ActionInvoker customTabOpener;
    public final ActionInvoker appOpener;
    public final ActionInvoker appUninstaller;
    public final ActionInvoker downloader;
    /**
     * Given the download id boxed as a Long; queryDownloadState casts its result to DownloadState.
     */
    public final ActionInvoker downloadStateQuery;
    /**
     * Given a DownloadInfo built from the script's JSON; fileExists casts its result to Boolean.
     */
    public final ActionInvoker fileExistsChecker;
    /**
     * Receives the original url, the raw file JSON string and the failure message when download()
     * fails, whether the failure comes from validation, parsing or the downloader itself.
     */
    public final TriMapper downloadFailedCallback;
    public final ActionInvoker clipboardWriter;
    public final ActionInvoker viewAction;
    public final ActivityFinisher finisher;
    public final ActionInvoker webViewOpener;
    /**
     * Unlike the other actions this is a BridgeAction. preloadWebView invokes it with the url, and
     * only after the host check passes.
     */
    public final BridgeAction webViewPreloader;
    /**
     * Receives the urls that openWebView will not show in the app's own web view because their
     * host is not in PageConfig.allowedHosts.
     */
    public final ActionInvoker browserOpener;

    /**
     * Returns null both when the key is missing and when AppUtils.prefs has not been set.
     * SharedPreferences.getString throws ClassCastException if the key holds a value that is not a
     * string.
     */
    @Override
    @JavascriptInterface
    public String getItem(String key) {
        SharedPreferences prefs = AppUtils.prefs;
        return prefs != null ? prefs.getString(key, null) : null;
    }

    /**
     * Passes true so the host check in the two-argument version decides whether anything is
     * preloaded.
     */
    @Override
    @JavascriptInterface
    public void preloadWebView(String url) {
        preloadWebView(url, true);
    }

    /**
     * Falls back to defaultValue when prefs is null. getString can only return null here if
     * defaultValue itself was null, so the result is the stored string or the default: for
     * example, a missing key "k" with default "x" gives "x".
     */
    @Override
    @JavascriptInterface
    public String getItem(String key, String defaultValue) {
        String stored;
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null && (stored = prefs.getString(key, defaultValue)) != null) {
            defaultValue = stored;
        }
        return defaultValue;
    }

    /**
     * Passes true so a url is opened in the app's web view or the browser according to its host.
     */
    @Override
    @JavascriptInterface
    public void openWebView(String url) {
        openWebView(url, true);
    }

    /**
     * Each of the fourteen callbacks is checked for null here, so a missing one fails when the
     * bridge is built rather than at the first script call that would use it.
     */
    public WebBridgeBase(BiMapper showToast, ActionInvoker tryToOpenCustomTabs, ActionInvoker tryToOpenApp, ActionInvoker tryToUninstallApp, ActionInvoker tryToDownload, ActionInvoker tryQueryDownloadState, ActionInvoker tryFileExists, TriMapper downloadFailed, ActionInvoker tryToWriteToClipboard, ActionInvoker tryToViewAction, ActivityFinisher tryToFinish, ActionInvoker tryToOpenWebView, BridgeAction tryToPreloadWebView, ActionInvoker tryToOpenWithBrowser) {
        Intrinsics.checkNotNullParameter(showToast, "showToast");
        Intrinsics.checkNotNullParameter(tryToOpenCustomTabs, "tryToOpenCustomTabs");
        Intrinsics.checkNotNullParameter(tryToOpenApp, "tryToOpenApp");
        Intrinsics.checkNotNullParameter(tryToUninstallApp, "tryToUninstallApp");
        Intrinsics.checkNotNullParameter(tryToDownload, "tryToDownload");
        Intrinsics.checkNotNullParameter(tryQueryDownloadState, "tryQueryDownloadState");
        Intrinsics.checkNotNullParameter(tryFileExists, "tryFileExists");
        Intrinsics.checkNotNullParameter(downloadFailed, "downloadFailed");
        Intrinsics.checkNotNullParameter(tryToWriteToClipboard, "tryToWriteToClipboard");
        Intrinsics.checkNotNullParameter(tryToViewAction, "tryToViewAction");
        Intrinsics.checkNotNullParameter(tryToFinish, "tryToFinish");
        Intrinsics.checkNotNullParameter(tryToOpenWebView, "tryToOpenWebView");
        Intrinsics.checkNotNullParameter(tryToPreloadWebView, "tryToPreloadWebView");
        Intrinsics.checkNotNullParameter(tryToOpenWithBrowser, "tryToOpenWithBrowser");
        this.toaster = showToast;
        this.customTabOpener = tryToOpenCustomTabs;
        this.appOpener = tryToOpenApp;
        this.appUninstaller = tryToUninstallApp;
        this.downloader = tryToDownload;
        this.downloadStateQuery = tryQueryDownloadState;
        this.fileExistsChecker = tryFileExists;
        this.downloadFailedCallback = downloadFailed;
        this.clipboardWriter = tryToWriteToClipboard;
        this.viewAction = tryToViewAction;
        this.finisher = tryToFinish;
        this.webViewOpener = tryToOpenWebView;
        this.webViewPreloader = tryToPreloadWebView;
        this.browserOpener = tryToOpenWithBrowser;
    }

    /**
     * Throws NameNotFoundException for an unknown package instead of returning an empty array;
     * getAppInfo depends on its own outer catch to turn that into "". Each entry is the
     * ActivityInfo.name class name of one declared activity.
     */
    public static JSONArray getActivityNames(String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = WebViewPool.getApplication().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
        ActivityInfo[] activityInfoArr = packageInfo.activities;
        JSONArray jSONArray = new JSONArray();
        // A package that declares no activities has none listed
        if (activityInfoArr != null && activityInfoArr.length != 0) {
            Iterator iterator = ArrayIteratorKt.iterator(activityInfoArr);
            while (iterator.hasNext()) {
                jSONArray.put(((ActivityInfo) iterator.next()).name);
            }
        }
        return jSONArray;
    }

    /**
     * On API 30 (R) and above the installing package comes from InstallSourceInfo; older releases
     * use the single installer name. Any throwable, such as NameNotFoundException, is turned into
     * a Failure and then null, so callers get null both for errors and for packages with no
     * recorded installer.
     */
    public static String getInstallerPackage(String packageName) {
        Object result;
        String installer;
        PackageManager packageManager = WebViewPool.getApplication().getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                installer = packageManager.getInstallerPackageName(packageName);
            }
            result = installer;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Replacing the Failure with null is what lets the cast to String below succeed on the
        // error path.
        if (result instanceof Failure) {
            result = null;
        }
        return (String) result;
    }

    /**
     * Returns the uppercase SHA-256 of one signing certificate, or null when there is none or
     * anything goes wrong.
     */
    public static String getSignatureSha256(String packageName) {
        try {
            PackageInfo packageInfo = WebViewPool.getApplication().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = packageInfo.signingInfo;
            // With several signers the current APK signers are used; otherwise the
            // signing-certificate history is used. In both cases only element 0 is hashed, so the
            // other certificates never affect the result.
            Signature[] apkContentsSigners = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            if (apkContentsSigners == null || apkContentsSigners.length == 0) {
                return null;
            }
            byte[] signature = apkContentsSigners[0].toByteArray();
            byte[] sha256 = MessageDigest.getInstance("SHA-256").digest(signature);
            Intrinsics.checkNotNull(sha256);
            // joinToString runs with no separator, prefix or postfix and a limit of -1, so every
            // byte goes through BridgeAction(0) and nothing is cut off. Uppercasing with
            // Locale.ROOT keeps the letters the same whatever the device language is.
            String hex = ArraysKt.joinToString(sha256, "", "", "", -1, "...", new BridgeAction(0)).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(hex, "toUpperCase(...)");
            return hex;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a JSON object of install-source package names. Each key appears only when its value
     * is non-empty, so script must treat a missing key as unknown.
     */
    public static JSONObject getSourceInfo(String packageName) {
        PackageManager packageManager = WebViewPool.getApplication().getPackageManager();
        JSONObject jSONObject = new JSONObject();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                Intrinsics.checkNotNullExpressionValue(installSourceInfo, "getInstallSourceInfo(...)");
                String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                // Empty strings are treated the same as null, so "initiating" is left out instead
                // of being written as "". The same pattern repeats for each field below.
                if (initiatingPackageName != null) {
                    if (initiatingPackageName.length() <= 0) {
                        initiatingPackageName = null;
                    }
                    if (initiatingPackageName != null) {
                        jSONObject.put("initiating", initiatingPackageName);
                    }
                }
                String installingPackageName = installSourceInfo.getInstallingPackageName();
                if (installingPackageName != null) {
                    if (installingPackageName.length() <= 0) {
                        installingPackageName = null;
                    }
                    if (installingPackageName != null) {
                        jSONObject.put("installing", installingPackageName);
                    }
                }
                String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                if (originatingPackageName != null) {
                    if (originatingPackageName.length() <= 0) {
                        originatingPackageName = null;
                    }
                    if (originatingPackageName != null) {
                        jSONObject.put("originating", originatingPackageName);
                    }
                }
                // The update owner exists only on API 34 and above, so "updateOwner" never appears
                // on older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    String updateOwnerPackageName = installSourceInfo.getUpdateOwnerPackageName();
                    if (updateOwnerPackageName != null) {
                        if (updateOwnerPackageName.length() <= 0) {
                            updateOwnerPackageName = null;
                        }
                        if (updateOwnerPackageName != null) {
                            jSONObject.put("updateOwner", updateOwnerPackageName);
                        }
                    }
                }
            } else {
                // Before API 30 only one installer name is available, and it is written under both
                // "installing" and "initiating".
                String installerPackageName = packageManager.getInstallerPackageName(packageName);
                if (installerPackageName != null) {
                    String installer = installerPackageName.length() <= 0 ? null : installerPackageName;
                    if (installer != null) {
                        jSONObject.put("installing", installer);
                        jSONObject.put("initiating", installer);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logError("Failed to get source info for ".concat(packageName), e);
        }
        return jSONObject;
    }

    /**
     * Returns one JSON object per visible package. System apps are skipped when ignoreSystemApp is
     * true, that is when ApplicationInfo.FLAG_SYSTEM is set.
     */
    public static JSONArray listInstalledPackages(boolean ignoreSystemApp) throws JSONException {
        PackageManager packageManager = WebViewPool.getApplication().getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, "getInstalledPackages(...)");
        JSONArray jSONArray = new JSONArray();
        // Zero or one entries is taken as a sign that the full package list is hidden; the
        // existing comment describes the fallback used in that case.
        if (installedPackages.isEmpty() || installedPackages.size() == 1) {
            // The full list is not visible, so fall back to the launcher activities
            Intent launcherIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            Intrinsics.checkNotNullExpressionValue(launcherIntent, "addCategory(...)");
            List<ResolveInfo> launcherActivities = packageManager.queryIntentActivities(launcherIntent, 0);
            Intrinsics.checkNotNullExpressionValue(launcherActivities, "queryIntentActivities(...)");
            ArrayList<String> listedPackages = new ArrayList<>();
            // listedPackages removes duplicates: an app with several launcher activities produces
            // several ResolveInfo items but only one JSON entry.
            for (ResolveInfo resolveInfo : launcherActivities) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (!listedPackages.contains(packageName)) {
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        // A null applicationInfo counts as not a system app, so such packages are
                        // never filtered out.
                        boolean isSystemApp = applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                        if (!ignoreSystemApp || !isSystemApp) {
                            Intrinsics.checkNotNull(packageName);
                            listedPackages.add(packageName);
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("packageName", packageInfo.packageName);
                            jSONObject.put("versionCode", packageInfo.getLongVersionCode());
                            jSONObject.put("versionName", packageInfo.versionName);
                            ApplicationInfo applicationInfo2 = packageInfo.applicationInfo;
                            CharSequence label = applicationInfo2 != null ? applicationInfo2.loadLabel(packageManager) : null;
                            jSONObject.put("appName", label != null ? label.toString() : null);
                            jSONObject.put("firstInstallTime", packageInfo.firstInstallTime);
                            jSONObject.put("lastUpdateTime", packageInfo.lastUpdateTime);
                            jSONObject.put("isSystemApp", isSystemApp);
                            // "installer" is added only for non-system apps, so system entries
                            // have no such key, and a null installer also leaves the key out.
                            if (!isSystemApp) {
                                String packageName2 = packageInfo.packageName;
                                Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                                jSONObject.put("installer", getInstallerPackage(packageName2));
                            }
                            String packageName3 = packageInfo.packageName;
                            Intrinsics.checkNotNullExpressionValue(packageName3, "packageName");
                            jSONObject.put("isLaunchable", isLaunchable(packageName3));
                            jSONArray.put(jSONObject);
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
            }
        } else {
            // The full list already holds one PackageInfo per package, so this path does not
            // remove duplicates. A JSONException here goes to the caller, unlike in the fallback
            // path.
            Iterator<PackageInfo> it = installedPackages.iterator();
            while (it.hasNext()) {
                PackageInfo packageInfo2 = it.next();
                ApplicationInfo applicationInfo3 = packageInfo2.applicationInfo;
                boolean isSystemApp = applicationInfo3 != null && (applicationInfo3.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (!ignoreSystemApp || !isSystemApp) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("packageName", packageInfo2.packageName);
                    jSONObject2.put("versionCode", packageInfo2.getLongVersionCode());
                    jSONObject2.put("versionName", packageInfo2.versionName);
                    ApplicationInfo applicationInfo4 = packageInfo2.applicationInfo;
                    CharSequence label2 = applicationInfo4 != null ? applicationInfo4.loadLabel(packageManager) : null;
                    jSONObject2.put("appName", label2 != null ? label2.toString() : null);
                    jSONObject2.put("firstInstallTime", packageInfo2.firstInstallTime);
                    jSONObject2.put("lastUpdateTime", packageInfo2.lastUpdateTime);
                    jSONObject2.put("isSystemApp", isSystemApp);
                    if (!isSystemApp) {
                        String packageName4 = packageInfo2.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName4, "packageName");
                        jSONObject2.put("installer", getInstallerPackage(packageName4));
                    }
                    String packageName5 = packageInfo2.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName5, "packageName");
                    jSONObject2.put("isLaunchable", isLaunchable(packageName5));
                    jSONArray.put(jSONObject2);
                }
            }
        }
        return jSONArray;
    }

    /**
     * True only when the package has a launch intent; packages with no launcher activity, or
     * unknown ones, give false.
     */
    public static boolean isLaunchable(String packageName) {
        return WebViewPool.getApplication().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * commit() writes synchronously and returns whether the removal was stored. false is returned
     * when AppUtils.prefs is not set yet.
     */
    @Override
    @JavascriptInterface
    public boolean deleteItem(String key) {
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editorEdit = prefs.edit();
            if (editorEdit != null) {
                SharedPreferences.Editor editorRemove = editorEdit.remove(key);
                if (editorRemove != null) {
                    return editorRemove.commit();
                }
            }
            return false;
        }
        return false;
    }

    /**
     * apply() queues the removal and returns at once, so the script gets no result and no write
     * error is reported.
     */
    @Override
    @JavascriptInterface
    public void deleteItemWithAsync(String key) {
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editorEdit = prefs.edit();
            if (editorEdit != null) {
                SharedPreferences.Editor editorRemove = editorEdit.remove(key);
                if (editorRemove != null) {
                    editorRemove.apply();
                }
            }
        }
    }

    /**
     * Parses a file description JSON and starts a download through the downloader. Every failure,
     * including validation, parsing and an exception thrown by the downloader, ends in
     * downloadFailedCallback rather than reaching the script.
     */
    @Override
    @JavascriptInterface
    public void download(String url, String file) {
        Object result;
        try {
            // The checks run in this order, so a call with both url and file empty reports "url is
            // null".
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("url is null");
            }
            if (!StringsKt.startsWith(url, "https", false)) {
                throw new IllegalArgumentException("url is not startWith https");
            }
            if (file == null || file.length() == 0) {
                throw new IllegalArgumentException("file is null");
            }
            // Invalid JSON throws JSONException here and takes the same failure path as the checks
            // above.
            JSONObject jSONObject = new JSONObject(file);
            // An empty "folder", "file" or "md5" is normalised to null, so the DownloadInfo never
            // carries "" for these fields.
            String folder = jSONObject.has("folder") ? jSONObject.getString("folder") : null;
            if (folder != null && folder.length() == 0) {
                folder = null;
            }
            String fileName = jSONObject.has("file") ? jSONObject.getString("file") : null;
            if (fileName != null && fileName.length() == 0) {
                fileName = null;
            }
            String md5 = jSONObject.has("md5") ? jSONObject.getString("md5") : null;
            if (md5 != null && md5.length() == 0) {
                md5 = null;
            }
            // size is a Long only when the key exists, and getLong throws if the value is not
            // numeric. isExternal is false unless the key exists and holds true.
            this.downloader.invoke(new DownloadInfo(url, folder, fileName, md5, jSONObject.has("size") ? Long.valueOf(jSONObject.getLong("size")) : null, jSONObject.has("isExternal") && jSONObject.getBoolean("isExternal")));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Results.failureCause is non-null only on the catch path. The cause is then logged, and
        // its message, which may be null, is passed to the callback.
        Throwable failure = Results.failureCause(result);
        if (failure != null) {
            AppUtils.logError(failure);
            this.downloadFailedCallback.apply(url, file, failure.getMessage());
        }
    }

    /**
     * Milliseconds since boot, counting deep sleep; getDeviceInfo reports the same value as
     * "system_boot_at".
     */
    @Override
    @JavascriptInterface
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Builds a DownloadInfo the same way download() does, but with "" as the url, and returns the
     * answer from fileExistsChecker.
     */
    @Override
    @JavascriptInterface
    public boolean fileExists(String file) {
        DownloadInfo downloadInfo;
        if (file == null || file.length() == 0) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(file);
            String folder = jSONObject.has("folder") ? jSONObject.getString("folder") : null;
            if (folder != null && folder.length() == 0) {
                folder = null;
            }
            String fileName = jSONObject.has("file") ? jSONObject.getString("file") : null;
            if (fileName != null && fileName.length() == 0) {
                fileName = null;
            }
            String md5 = jSONObject.has("md5") ? jSONObject.getString("md5") : null;
            if (md5 != null && md5.length() == 0) {
                md5 = null;
            }
            Long size = jSONObject.has("size") ? Long.valueOf(jSONObject.getLong("size")) : null;
            boolean isExternal = jSONObject.has("isExternal") && jSONObject.getBoolean("isExternal");
            downloadInfo = new DownloadInfo("", folder, fileName, md5, size, isExternal);
        } catch (Exception unused) {
            return false;
        }
        return (Boolean) this.fileExistsChecker.invoke(downloadInfo);
    }

    /**
     * Passes the request to the injected finisher with no arguments.
     */
    @Override
    @JavascriptInterface
    public void finish() {
        this.finisher.invoke();
    }

    /**
     * Returns a JSON description of one package, or "" when packageName is null or any step
     * outside the inner try fails.
     */
    @Override
    @JavascriptInterface
    public String getAppInfo(String packageName) {
        if (packageName == null) {
            return "";
        }
        try {
            JSONObject jSONObject = new JSONObject();
            PackageManager packageManager = WebViewPool.getApplication().getPackageManager();
            // NameNotFoundException for an unknown package goes to the outer catch, so the whole
            // result becomes "".
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            jSONObject.put("packageName", packageInfo.packageName);
            jSONObject.put("versionCode", packageInfo.getLongVersionCode());
            jSONObject.put("versionName", packageInfo.versionName);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            CharSequence label = applicationInfo != null ? applicationInfo.loadLabel(packageManager) : null;
            // org.json's put with a null value removes the key, so "appName", "versionName" and
            // "iconBase64" are left out rather than set to null when unavailable.
            jSONObject.put("appName", label != null ? label.toString() : null);
            jSONObject.put("firstInstallTime", packageInfo.firstInstallTime);
            jSONObject.put("lastUpdateTime", packageInfo.lastUpdateTime);
            ApplicationInfo applicationInfo2 = packageInfo.applicationInfo;
            String iconBase64 = null;
            if (applicationInfo2 != null) {
                Drawable drawable = applicationInfo2.loadIcon(packageManager);
                Intrinsics.checkNotNullExpressionValue(drawable, "loadIcon(...)");
                iconBase64 = AppUtilsKt.drawableToBase64(drawable);
            }
            jSONObject.put("iconBase64", iconBase64);
            try {
                // A second lookup with MATCH_UNINSTALLED_PACKAGES. If it fails, only
                // "baseApkSize", "splitApk" and "isSystemApp" are missing and the rest of the
                // object is still returned.
                ApplicationInfo applicationInfo3 = packageManager.getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                Intrinsics.checkNotNullExpressionValue(applicationInfo3, "getApplicationInfo(...)");
                String baseApkPath = applicationInfo3.publicSourceDir;
                if (baseApkPath != null) {
                    try {
                        // File.length() returns 0 for a missing or unreadable file, so a size of 0
                        // does not prove the APK exists.
                        jSONObject.put("baseApkSize", new File(baseApkPath).length());
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                String[] splitApkPaths = applicationInfo3.splitPublicSourceDirs;
                if (splitApkPaths != null) {
                    JSONArray jSONArray = new JSONArray();
                    // Each split becomes its own one-key object inside the "splitApk" array, not a
                    // key of a single shared object.
                    for (String splitApkPath : splitApkPaths) {
                        JSONObject jSONObject2 = new JSONObject();
                        try {
                            Intrinsics.checkNotNull(splitApkPath);
                            // Split name lies between "split_" and the file extension
                            String splitName = splitApkPath.substring(StringsKt.indexOf(splitApkPath, "split_", 0, false) + 6, StringsKt.lastIndexOf(splitApkPath, ".", StringsKt.getLastIndex(splitApkPath), false));
                            Intrinsics.checkNotNullExpressionValue(splitName, "substring(...)");
                            // For ".../split_config.en.apk" the start is just after "split_" and
                            // the end is the last dot, so the key is "config.en" and its value is
                            // that file's size.
                            jSONObject2.put(splitName, new File(splitApkPath).length());
                            jSONArray.put(jSONObject2);
                        } catch (Throwable th2) {
                            ResultKt.createFailure(th2);
                        }
                    }
                    jSONObject.put("splitApk", jSONArray);
                }
                // "isSystemApp" here comes from the second lookup, so it is missing whenever that
                // lookup failed.
                jSONObject.put("isSystemApp", (applicationInfo3.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
            // getInstallerPackage, getSourceInfo, isLaunchable and getSignatureSha256 absorb their
            // own errors, but getActivityNames below can still throw and empty the whole result.
            String packageName2 = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
            jSONObject.put("installer", getInstallerPackage(packageName2));
            String packageName3 = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName3, "packageName");
            jSONObject.put("sourceInfo", getSourceInfo(packageName3));
            String packageName4 = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName4, "packageName");
            jSONObject.put("isLaunchable", isLaunchable(packageName4));
            String packageName5 = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName5, "packageName");
            jSONObject.put("signature_sha256", getSignatureSha256(packageName5));
            String packageName6 = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName6, "packageName");
            jSONObject.put("activities", getActivityNames(packageName6));
            Object result = jSONObject.toString();
            if (result instanceof Failure) {
                result = null;
            }
            String json = (String) result;
            return json == null ? "" : json;
        } catch (Throwable th4) {
            Object result = ResultKt.createFailure(th4);
            if (result instanceof Failure) {
                result = null;
            }
            String json = (String) result;
            return json == null ? "" : json;
        }
    }

    /**
     * Returns the listInstalledPackages JSON as a string, or null on failure. getAppInfo returns
     * "" in the same case, so script has to handle both.
     */
    @Override
    @JavascriptInterface
    public String getAppList(String filter) {
        boolean ignoreSystemApp = true;
        // ignoreSystemApp stays true when filter is null, is not valid JSON, or has no
        // "ignoreSystemApp" key; a non-boolean value throws inside the try and also keeps true.
        if (filter != null) {
            try {
                JSONObject jSONObject = new JSONObject(filter);
                if (jSONObject.has("ignoreSystemApp")) {
                    ignoreSystemApp = jSONObject.getBoolean("ignoreSystemApp");
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        Object result;
        try {
            result = listInstalledPackages(ignoreSystemApp).toString();
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        if (result instanceof Failure) {
            result = null;
        }
        return (String) result;

    }

    /**
     * Reads the channel once and caches it in the channel field, which getDeviceInfo also fills. A
     * null from ChannelReader is stored as "", so the reader is not called again.
     */
    @Override
    @JavascriptInterface
    public String getChannel() {
        String channel = this.channel;
        if (channel == null) {
            channel = ChannelReader.read(WebViewPool.getApplication());
            if (channel == null) {
                channel = "";
            }
            this.channel = channel;

        }
        return channel == null ? "" : channel;
    }

    /**
     * Collects OS, app, hardware, setting and identifier fields into one JSON string. Flags are
     * stored as 1 or 0, not booleans, and keys with a null value are left out.
     */
    @Override
    @JavascriptInterface
    public String getDeviceInfo() throws JSONException {
        Object rooted;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("os_version_name", Build.VERSION.RELEASE);
        jSONObject.put("os_version_code", Build.VERSION.SDK_INT);
        // Build values are copied into static FileHelper fields on first use and read from there
        // afterwards; the other FileHelper fields below work the same way.
        if (FileHelper.DEVICE_MODEL == null) {
            FileHelper.DEVICE_MODEL = Build.MODEL;
        }
        jSONObject.put("device_model", FileHelper.DEVICE_MODEL);
        jSONObject.put("app_version_name", "26.8.0");
        jSONObject.put("app_version_code", 260800);
        jSONObject.put("app_package_name", "io.xapk.installer");
        // Screen-size bits at LARGE or above, that is large and xlarge layouts, give "tablet" = 1;
        // small and normal give 0.
        jSONObject.put("tablet", (WebViewPool.getApplication().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 1 : 0);
        try {
            // Looks only for a su binary at these two fixed paths. An exception while checking is
            // turned into false.
            rooted = Boolean.valueOf(new File("/system/bin/su").exists() || new File("/system/xbin/su").exists());
        } catch (Throwable th) {
            rooted = ResultKt.createFailure(th);
        }
        if (Results.failureCause(rooted) != null) {
            rooted = Boolean.FALSE;
        }
        jSONObject.put("rooted", ((Boolean) rooted).booleanValue() ? 1 : 0);
        // Reports whether this app is currently allowed to request package installs.
        jSONObject.put("unknownSourceEnabled", WebViewPool.getApplication().getPackageManager().canRequestPackageInstalls() ? 1 : 0);
        // Reads the global developer-settings switch; 0, the default used when the setting is
        // absent, gives 0 here.
        jSONObject.put("isOpenDevelopmentSetting", Settings.Global.getInt(WebViewPool.getApplication().getContentResolver(), "development_settings_enabled", 0) != 0 ? 1 : 0);
        FileHelper fileHelper = FileHelper.INSTANCE;
        if (FileHelper.DEVICE_MANUFACTURER == null) {
            FileHelper.DEVICE_MANUFACTURER = Build.MANUFACTURER;
        }
        jSONObject.put("manufacturer", FileHelper.DEVICE_MANUFACTURER);
        if (FileHelper.DEVICE_FINGERPRINT == null) {
            FileHelper.DEVICE_FINGERPRINT = Build.FINGERPRINT;
        }
        jSONObject.put("device_fingerprint", FileHelper.DEVICE_FINGERPRINT);
        Context context = WebViewPool.getApplication();
        Object androidIdResult;
        try {
            // A null ANDROID_ID becomes "". Together with the failure case below, this means the
            // empty check sends every missing id to the fallback.
            androidIdResult = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (androidIdResult == null) {
                androidIdResult = "";
            }
        } catch (Throwable th2) {
            androidIdResult = ResultKt.createFailure(th2);
        }
        String androidId = (String) (Results.failureCause(androidIdResult) == null ? androidIdResult : "");
        if (TextUtils.isEmpty(androidId)) {
            // Fall back to a random id kept in the app's files directory
            synchronized (fileHelper) {
                if (FileHelper.INSTALLATION_ID == null) {
                    Object installationId;
                    try {
                        File installationFile = new File(context.getFilesDir(), "INSTALLATION");
                        // The UUID is written only when the file does not exist yet, so later
                        // calls, and later processes while the file survives, read back the same
                        // id.
                        if (!installationFile.exists()) {
                            FileOutputStream outputStream = new FileOutputStream(installationFile);
                            String uuid = UUID.randomUUID().toString();
                            byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
                            outputStream.write(uuidBytes);
                            outputStream.close();
                        }
                        RandomAccessFile randomAccessFile = new RandomAccessFile(installationFile, "r");
                        // The whole file is read as UTF-8, so the id is whatever text the file
                        // holds, not only a UUID this code wrote.
                        byte[] content = new byte[(int) randomAccessFile.length()];
                        randomAccessFile.readFully(content);
                        randomAccessFile.close();
                        installationId = new String(content, Charsets.UTF_8);
                    } catch (Throwable th3) {
                        installationId = ResultKt.createFailure(th3);
                    }
                    // A read failure stores "[null]". Because INSTALLATION_ID is then non-null,
                    // there is no retry for the rest of the process.
                    FileHelper.INSTALLATION_ID = (String) (Results.failureCause(installationId) != null ? "[null]" : installationId);
                }
                androidId = FileHelper.INSTALLATION_ID;
            }
        }
        jSONObject.put("device_id", androidId);
        // If the first vendor version property is non-empty, the keys for that vendor are filled
        // here; otherwise the else branch checks a second vendor property.
        String miuiVersion = AppUtilsKt.getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(miuiVersion)) {
            jSONObject.put("isMiui", 1);
            String miuiOptimization = AppUtilsKt.getSystemProperty("persist.sys.miui_optimization");
            // 0 only when the optimisation property is non-empty and not "true". For example
            // "true" gives 1, "false" gives 0, any other text such as "1" gives 0, and an empty or
            // missing value gives 1.
            jSONObject.put("isMiuiOpenOptimization", (!TextUtils.isEmpty(miuiOptimization) && !Intrinsics.areEqual((!"true".equals(miuiOptimization) ? !"false".equals(miuiOptimization) ? null : Boolean.FALSE : Boolean.TRUE), Boolean.TRUE)) ? 0 : 1);
            if (miuiVersion == null) {
                miuiVersion = "";
            }
            jSONObject.put("miuiVersion", miuiVersion);
            String hyperOsVersion = AppUtilsKt.getSystemProperty("ro.mi.os.version.name");
            // Set to 1 when the second vendor version property is non-empty; the version string is
            // reported as "" when the property is missing.
            jSONObject.put("isHyperOs", TextUtils.isEmpty(hyperOsVersion) ? 0 : 1);
            jSONObject.put("hyperOSVersion", hyperOsVersion != null ? hyperOsVersion : "");
        } else {
            jSONObject.put("isMiui", 0);
            // These keys are written only when the property is non-empty, so "isColorOS" is always
            // 1 when present and absent otherwise.
            if (!TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.build.version.oplusrom"))) {
                jSONObject.put("isColorOS", !TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.build.version.oplusrom")) ? 1 : 0);
                String colorOsVersion = AppUtilsKt.getSystemProperty("ro.build.version.oplusrom");
                if (colorOsVersion == null) {
                    colorOsVersion = "";
                }
                jSONObject.put("colorOSVersion", colorOsVersion);
            }
        }
        JSONArray jSONArray = new JSONArray();
        // The supported ABIs are cached like the other Build values and reported in preference
        // order as "device_abis".
        if (FileHelper.BUILD_SUPPORTED_ABIS == null) {
            FileHelper.BUILD_SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
        }
        String[] supportedAbis = FileHelper.BUILD_SUPPORTED_ABIS;
        if (supportedAbis != null) {
            for (String abi : supportedAbis) {
                jSONArray.put(abi);
            }
        }
        String locale = LocaleList.getDefault().get(0).toString();
        Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
        // Strip the script part such as "_#Latn"
        int scriptStart = StringsKt.indexOf(locale, "#", 0, false);
        // For "zh_CN_#Hans", "#" is at index 6, so substring(0, 5) gives "zh_CN", dropping the "_"
        // before the script. Locales without a script have no "#" and are kept whole.
        if (scriptStart > 1) {
            locale = locale.substring(0, scriptStart - 1);
            Intrinsics.checkNotNullExpressionValue(locale, "substring(...)");
        }
        jSONObject.put("device_locale", locale);
        jSONObject.put("device_abis", jSONArray);
        jSONObject.put("system_boot_at", elapsedRealtime());
        // This fills the same channel cache as getChannel, so whichever runs first reads the
        // channel for both.
        if (this.channel == null) {
            String channel = ChannelReader.read(WebViewPool.getApplication());
            if (channel == null) {
                channel = "";
            }
            this.channel = channel;
        }
        jSONObject.put("channel", this.channel);
        // If fetching the OAID throws, the "oaid" key is simply left out; a null result is also
        // left out by put.
        try {
            jSONObject.put("oaid", OaidHelper.INSTANCE.fetchOaid(WebViewPool.getApplication()));
        } catch (Throwable th4) {
            ResultKt.createFailure(th4);
        }
        String json = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        return json;
    }

    /**
     * Lists each shared library known to the PackageManager as name, long version and numeric
     * type. A JSONException goes to the caller.
     */
    @Override
    @JavascriptInterface
    public String getSharedLibraries() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator<SharedLibraryInfo> it = WebViewPool.getApplication().getPackageManager().getSharedLibraries(PackageManager.MATCH_UNINSTALLED_PACKAGES).iterator();
        while (it.hasNext()) {
            SharedLibraryInfo library = it.next();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("name", library.getName());
            jSONObject.put("version", library.getLongVersion());
            jSONObject.put("type", library.getType());
            jSONArray.put(jSONObject);
        }
        String json = jSONArray.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        return json;
    }

    /**
     * A null array from the PackageManager gives "[]" instead of null.
     */
    @Override
    @JavascriptInterface
    public String getSystemSharedLibraryNames() {
        JSONArray jSONArray = new JSONArray();
        String[] systemSharedLibraryNames = WebViewPool.getApplication().getPackageManager().getSystemSharedLibraryNames();
        if (systemSharedLibraryNames != null) {
            for (String name : systemSharedLibraryNames) {
                jSONArray.put(name);
            }
        }
        String json = jSONArray.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        return json;
    }

    /**
     * Passes the package name to appOpener, without checking it first.
     */
    @Override
    @JavascriptInterface
    public void openApp(String packageName) {
        this.appOpener.invoke(packageName);
    }

    /**
     * Passes the url to customTabOpener, without the host check that openWebView applies.
     */
    @Override
    @JavascriptInterface
    public void openUrl(String url) {
        this.customTabOpener.invoke(url);
    }

    /**
     * Maps each DownloadState subtype to a state string. Only "Running" also carries the "current"
     * and "total" byte counts, and every reply repeats "downloadId".
     */
    @Override
    @JavascriptInterface
    public String queryDownloadState(long downloadId) throws JSONException {
        DownloadState state = (DownloadState) this.downloadStateQuery.invoke(Long.valueOf(downloadId));
        JSONObject jSONObject = new JSONObject();
        if (state instanceof DownloadNotFound) {
            jSONObject.put("state", "NotFound");
        } else if (state instanceof DownloadPending) {
            jSONObject.put("state", "Pending");
        } else if (state instanceof DownloadPaused) {
            jSONObject.put("state", "Paused");
        } else if (state instanceof DownloadRunning) {
            jSONObject.put("state", "Running");
            jSONObject.put("current", ((DownloadRunning) state).downloadedBytes);
            jSONObject.put("total", ((DownloadRunning) state).totalBytes);
        } else if (state instanceof DownloadSucceeded) {
            jSONObject.put("state", "Success");
        } else {
            // A null state or a subtype not listed above matches no branch and throws, and the
            // exception reaches the script call.
            if (!(state instanceof DownloadFailed)) {
                throw new NoWhenBranchMatchedException();
            }
            jSONObject.put("state", "Failed");
        }
        jSONObject.put("downloadId", downloadId);
        return jSONObject.toString();
    }

    /**
     * commit() writes synchronously and returns whether the value was stored; the result is false
     * when AppUtils.prefs is not set.
     */
    @Override
    @JavascriptInterface
    public boolean setItem(String key, String value) {
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editorEdit = prefs.edit();
            if (editorEdit != null) {
                SharedPreferences.Editor editorPutString = editorEdit.putString(key, value);
                if (editorPutString != null) {
                    return editorPutString.commit();
                }
            }
            return false;
        }
        return false;
    }

    /**
     * apply() queues the write and returns at once; failures are not reported back to the script.
     */
    @Override
    @JavascriptInterface
    public void setItemWithAsync(String key, String value) {
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editorEdit = prefs.edit();
            if (editorEdit != null) {
                SharedPreferences.Editor editorPutString = editorEdit.putString(key, value);
                if (editorPutString != null) {
                    editorPutString.apply();
                }
            }
        }
    }

    /**
     * Shares either files or text, chosen from a JSON argument. Null, empty or invalid data does
     * nothing, and errors are swallowed.
     */
    @Override
    @JavascriptInterface
    public void share(String data) {
        ArrayList files;
        String text;
        if (data == null || data.length() == 0) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(data);
            String title = jSONObject.has("title") ? jSONObject.getString("title") : null;
            boolean hasUrl = jSONObject.has("url");
            boolean hasText = jSONObject.has("text");
            // "files" takes precedence: once the key is present, "url" and "text" are ignored even
            // when the array is empty.
            if (jSONObject.has("files")) {
                JSONArray jSONArray = jSONObject.getJSONArray("files");
                int length = jSONArray.length();
                ArrayList paths = new ArrayList();
                for (int i = 0; i < length; i++) {
                    String path = jSONArray.getString(i);
                    Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
                    paths.add(path);
                }
                // An empty files array leads to a return without sharing anything.
                files = !paths.isEmpty() ? paths : null;
                if (files != null) {
                    AppUtils.shareFiles(WebViewPool.getApplication(), files, title);
                    return;
                }
                return;
            }
            if (!hasUrl && !hasText) {
                return;
            }
            if (hasText) {
                text = jSONObject.getString("text");
                if (hasUrl) {
                    text = text + "\n" + jSONObject.getString("url");
                }
            } else {
                text = jSONObject.getString("url");
            }
            Intrinsics.checkNotNull(text);
            AppUtils.shareText(WebViewPool.getApplication(), text, title);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * The duration is passed on unchanged, so its meaning depends on the toaster.
     */
    @Override
    @JavascriptInterface
    public void toast(String text, int duration) {
        this.toaster.apply(text, Integer.valueOf(duration));
    }

    /**
     * Passes the package name straight to appUninstaller.
     */
    @Override
    @JavascriptInterface
    public void uninstall(String packageName) {
        this.appUninstaller.invoke(packageName);
    }

    /**
     * Passes the url straight to viewAction.
     */
    @Override
    @JavascriptInterface
    public void viewUrl(String url) {
        this.viewAction.invoke(url);
    }

    /**
     * A null text returns false without calling clipboardWriter. Otherwise the writer's result
     * must be a Boolean, which is unboxed here.
     */
    @Override
    @JavascriptInterface
    public boolean writeToClipboard(String text) {
        if (text != null) {
            return ((Boolean) this.clipboardWriter.invoke(text)).booleanValue();
        }
        return false;
    }

    /**
     * A null url is ignored. Otherwise a url is preloaded only when its host appears in
     * PageConfig.allowedHosts.
     */
    @Override
    @JavascriptInterface
    public void preloadWebView(String url, boolean allowMainDomain) {
        if (url == null) {
            return;
        }
        if (allowMainDomain) {
            // A url with no host, such as a relative path, gives a null host, which is not in the
            // list, so nothing is preloaded.
            String host = Uri.parse(url).getHost();
            // Only hosts from the trusted list are preloaded
            if (CollectionsKt.contains(PageConfig.allowedHosts, host)) {
                this.webViewPreloader.invoke(url);
            }
            return;
        }
        // Without the flag the same trusted-host check applies
        preloadWebView(url, true);
    }

    /**
     * A null url is ignored. Any other url ends up either in the app's web view or in the external
     * browser.
     */
    @Override
    @JavascriptInterface
    public void openWebView(String url, boolean allowMainDomain) {
        if (url == null) {
            return;
        }
        if (allowMainDomain) {
            // A null host from a relative or malformed url is not in the list, so that url goes to
            // browserOpener.
            String host = Uri.parse(url).getHost();
            // Hosts outside the trusted list go to the external browser
            if (CollectionsKt.contains(PageConfig.allowedHosts, host)) {
                this.webViewOpener.invoke(url);
                return;
            } else {
                this.browserOpener.invoke(url);
                return;
            }
        }
        // Without the flag the same trusted-host check applies
        openWebView(url, true);
    }
}
