package app.bridge;

import app.branching.UnhandledStateException;
import app.collections.ArrayIterator;
import app.collections.ByteArrayUtils;
import app.collections.StringUtils;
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
import app.errors.FailureFactory;
import app.functional.BiMapper;
import app.functional.TriMapper;
import app.installer3.ActionInvoker;
import app.installer3.JsBridgeInterface;
import app.installer3.ActivityFinisher;
import app.result.EmptyResult;
import app.result.Failure;
import app.result.Results;
import app.text.PrefixUtils;
import app.text.SearchUtils;
import app.text.TextCharsets;
import app.util.Preconditions;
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
    public String channel;
    public final BiMapper toaster;
    public final ActionInvoker customTabOpener;
    public final ActionInvoker appOpener;
    public final ActionInvoker appUninstaller;
    public final ActionInvoker downloader;
    public final ActionInvoker downloadStateQuery;
    public final ActionInvoker fileExistsChecker;
    public final TriMapper downloadFailedCallback;
    public final ActionInvoker clipboardWriter;
    public final ActionInvoker viewAction;
    public final ActivityFinisher finisher;
    public final ActionInvoker webViewOpener;
    public final BridgeAction webViewPreloader;
    public final ActionInvoker browserOpener;

    @Override
    @JavascriptInterface
    public String getItem(String key) {
        SharedPreferences prefs = AppUtils.prefs;
        String string2 = prefs != null ? prefs.getString(key, null) : null;
        return string2;
    }

    @Override
    @JavascriptInterface
    public void preloadWebView(String url) {
        preloadWebView(url, true);
    }

    @Override
    @JavascriptInterface
    public String getItem(String key, String defaultValue) {
        String string;
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null && (string = prefs.getString(key, defaultValue)) != null) {
            defaultValue = string;
        }
        return defaultValue;
    }

    @Override
    @JavascriptInterface
    public void openWebView(String url) {
        openWebView(url, true);
    }

    public WebBridgeBase(BiMapper showToast, ActionInvoker tryToOpenCustomTabs, ActionInvoker tryToOpenApp, ActionInvoker tryToUninstallApp, ActionInvoker tryToDownload, ActionInvoker tryQueryDownloadState, ActionInvoker tryFileExists, TriMapper downloadFailed, ActionInvoker tryToWriteToClipboard, ActionInvoker tryToViewAction, ActivityFinisher tryToFinish, ActionInvoker tryToOpenWebView, BridgeAction tryToPreloadWebView, ActionInvoker tryToOpenWithBrowser) {
        Preconditions.requireParameter(showToast, "showToast");
        Preconditions.requireParameter(tryToOpenCustomTabs, "tryToOpenCustomTabs");
        Preconditions.requireParameter(tryToOpenApp, "tryToOpenApp");
        Preconditions.requireParameter(tryToUninstallApp, "tryToUninstallApp");
        Preconditions.requireParameter(tryToDownload, "tryToDownload");
        Preconditions.requireParameter(tryQueryDownloadState, "tryQueryDownloadState");
        Preconditions.requireParameter(tryFileExists, "tryFileExists");
        Preconditions.requireParameter(downloadFailed, "downloadFailed");
        Preconditions.requireParameter(tryToWriteToClipboard, "tryToWriteToClipboard");
        Preconditions.requireParameter(tryToViewAction, "tryToViewAction");
        Preconditions.requireParameter(tryToFinish, "tryToFinish");
        Preconditions.requireParameter(tryToOpenWebView, "tryToOpenWebView");
        Preconditions.requireParameter(tryToPreloadWebView, "tryToPreloadWebView");
        Preconditions.requireParameter(tryToOpenWithBrowser, "tryToOpenWithBrowser");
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

    public static JSONArray getActivityNames(String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = WebViewPool.getApplication().getPackageManager().getPackageInfo(packageName, 1);
        Preconditions.requireValue(packageInfo, "getPackageInfo(...)");
        ActivityInfo[] activityInfoArr = packageInfo.activities;
        JSONArray jSONArray = new JSONArray();
        // A package that declares no activities has none listed
        if (activityInfoArr != null && activityInfoArr.length != 0) {
            ArrayIterator iterator = Preconditions.arrayIterator(activityInfoArr);
            while (iterator.hasNext()) {
                jSONArray.put(((ActivityInfo) iterator.next()).name);
            }
        }
        return jSONArray;
    }

    public static String getInstallerPackage(String packageName) {
        Object failureV;
        String strV;
        PackageManager packageManager = WebViewPool.getApplication().getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                strV = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                strV = packageManager.getInstallerPackageName(packageName);
            }
            failureV = strV;
        } catch (Throwable th) {
            failureV = FailureFactory.create(th);
        }
        if (failureV instanceof Failure) {
            failureV = null;
        }
        return (String) failureV;
    }

    public static String getSignatureSha256(String packageName) {
        try {
            PackageInfo packageInfo = WebViewPool.getApplication().getPackageManager().getPackageInfo(packageName, 134217728);
            SigningInfo signingInfo = packageInfo.signingInfo;
            Signature[] apkContentsSigners = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            if (apkContentsSigners == null || apkContentsSigners.length == 0) {
                return null;
            }
            byte[] signature = apkContentsSigners[0].toByteArray();
            byte[] sha256 = MessageDigest.getInstance("SHA-256").digest(signature);
            Preconditions.requireNonNull(sha256);
            String string = ByteArrayUtils.joinToString(sha256, new BridgeAction(0)).toUpperCase(Locale.ROOT);
            Preconditions.requireValue(string, "toUpperCase(...)");
            return string;
        } catch (Exception e7) {
            e7.printStackTrace();
            return null;
        }
    }

    public static JSONObject getSourceInfo(String packageName) {
        PackageManager packageManager = WebViewPool.getApplication().getPackageManager();
        JSONObject jSONObject = new JSONObject();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                Preconditions.requireValue(installSourceInfo, "getInstallSourceInfo(...)");
                String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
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
                if (Build.VERSION.SDK_INT >= 34) {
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
                String installerPackageName = packageManager.getInstallerPackageName(packageName);
                if (installerPackageName != null) {
                    String str = installerPackageName.length() <= 0 ? null : installerPackageName;
                    if (str != null) {
                        jSONObject.put("installing", str);
                        jSONObject.put("initiating", str);
                    }
                }
            }
        } catch (Exception e7) {
            AppUtils.logError("Failed to get source info for ".concat(packageName), e7);
        }
        return jSONObject;
    }

    public static JSONArray listInstalledPackages(boolean ignoreSystemApp) throws JSONException {
        PackageManager packageManager = WebViewPool.getApplication().getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Preconditions.requireValue(installedPackages, "getInstalledPackages(...)");
        JSONArray jSONArray = new JSONArray();
        if (installedPackages.isEmpty() || installedPackages.size() == 1) {
            // The full list is not visible, so fall back to the launcher activities
            Intent intentAddCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            Preconditions.requireValue(intentAddCategory, "addCategory(...)");
            List<ResolveInfo> listQueryIntentActivities = packageManager.queryIntentActivities(intentAddCategory, 0);
            Preconditions.requireValue(listQueryIntentActivities, "queryIntentActivities(...)");
            ArrayList<String> arrayList = new ArrayList<>();
            for (ResolveInfo resolveInfo : listQueryIntentActivities) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (!arrayList.contains(packageName)) {
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        Preconditions.requireValue(packageInfo, "getPackageInfo(...)");
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        boolean z7 = applicationInfo != null && (applicationInfo.flags & 1) != 0;
                        if (!ignoreSystemApp || !z7) {
                            Preconditions.requireNonNull(packageName);
                            arrayList.add(packageName);
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("packageName", packageInfo.packageName);
                            jSONObject.put("versionCode", packageInfo.getLongVersionCode());
                            jSONObject.put("versionName", packageInfo.versionName);
                            ApplicationInfo applicationInfo2 = packageInfo.applicationInfo;
                            CharSequence label = applicationInfo2 != null ? applicationInfo2.loadLabel(packageManager) : null;
                            jSONObject.put("appName", label != null ? label.toString() : null);
                            jSONObject.put("firstInstallTime", packageInfo.firstInstallTime);
                            jSONObject.put("lastUpdateTime", packageInfo.lastUpdateTime);
                            jSONObject.put("isSystemApp", z7);
                            if (!z7) {
                                String packageName2 = packageInfo.packageName;
                                Preconditions.requireValue(packageName2, "packageName");
                                jSONObject.put("installer", getInstallerPackage(packageName2));
                            }
                            String packageName3 = packageInfo.packageName;
                            Preconditions.requireValue(packageName3, "packageName");
                            jSONObject.put("isLaunchable", isLaunchable(packageName3));
                            jSONArray.put(jSONObject);
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
            }
        } else {
            Iterator<PackageInfo> it = installedPackages.iterator();
            while (it.hasNext()) {
                PackageInfo packageInfo2 = it.next();
                ApplicationInfo applicationInfo3 = packageInfo2.applicationInfo;
                boolean z8 = applicationInfo3 != null && (applicationInfo3.flags & 1) != 0;
                if (!ignoreSystemApp || !z8) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("packageName", packageInfo2.packageName);
                    jSONObject2.put("versionCode", packageInfo2.getLongVersionCode());
                    jSONObject2.put("versionName", packageInfo2.versionName);
                    ApplicationInfo applicationInfo4 = packageInfo2.applicationInfo;
                    CharSequence label2 = applicationInfo4 != null ? applicationInfo4.loadLabel(packageManager) : null;
                    jSONObject2.put("appName", label2 != null ? label2.toString() : null);
                    jSONObject2.put("firstInstallTime", packageInfo2.firstInstallTime);
                    jSONObject2.put("lastUpdateTime", packageInfo2.lastUpdateTime);
                    jSONObject2.put("isSystemApp", z8);
                    if (!z8) {
                        String packageName4 = packageInfo2.packageName;
                        Preconditions.requireValue(packageName4, "packageName");
                        jSONObject2.put("installer", getInstallerPackage(packageName4));
                    }
                    String packageName5 = packageInfo2.packageName;
                    Preconditions.requireValue(packageName5, "packageName");
                    jSONObject2.put("isLaunchable", isLaunchable(packageName5));
                    jSONArray.put(jSONObject2);
                }
            }
        }
        return jSONArray;
    }

    public static boolean isLaunchable(String packageName) {
        return WebViewPool.getApplication().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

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

    @Override
    @JavascriptInterface
    public void download(String url, String file) {
        Object failureV;
        try {
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("url is null");
            }
            if (!PrefixUtils.startsWith(url, "https", false)) {
                throw new IllegalArgumentException("url is not startWith https");
            }
            if (file == null || file.length() == 0) {
                throw new IllegalArgumentException("file is null");
            }
            JSONObject jSONObject = new JSONObject(file);
            String strOptString = jSONObject.has("folder") ? jSONObject.getString("folder") : null;
            if (strOptString != null && strOptString.length() == 0) {
                strOptString = null;
            }
            String strOptString2 = jSONObject.has("file") ? jSONObject.getString("file") : null;
            if (strOptString2 != null && strOptString2.length() == 0) {
                strOptString2 = null;
            }
            String strOptString3 = jSONObject.has("md5") ? jSONObject.getString("md5") : null;
            if (strOptString3 != null && strOptString3.length() == 0) {
                strOptString3 = null;
            }
            this.downloader.invoke(new DownloadInfo(url, strOptString, strOptString2, strOptString3, jSONObject.has("size") ? Long.valueOf(jSONObject.getLong("size")) : null, jSONObject.has("isExternal") && jSONObject.getBoolean("isExternal")));
            failureV = EmptyResult.INSTANCE;
        } catch (Throwable th) {
            failureV = FailureFactory.create(th);
        }
        Throwable thA = Results.failureCause(failureV);
        if (thA != null) {
            AppUtils.logError(thA);
            this.downloadFailedCallback.apply(url, file, thA.getMessage());
        }
    }

    @Override
    @JavascriptInterface
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    @JavascriptInterface
    public boolean fileExists(String file) {
        DownloadInfo downloadInfo;
        if (file == null || file.length() == 0) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(file);
            String strOptString4 = jSONObject.has("folder") ? jSONObject.getString("folder") : null;
            if (strOptString4 != null && strOptString4.length() == 0) {
                strOptString4 = null;
            }
            String strOptString5 = jSONObject.has("file") ? jSONObject.getString("file") : null;
            if (strOptString5 != null && strOptString5.length() == 0) {
                strOptString5 = null;
            }
            String strOptString6 = jSONObject.has("md5") ? jSONObject.getString("md5") : null;
            if (strOptString6 != null && strOptString6.length() == 0) {
                strOptString6 = null;
            }
            Long lValueOf = jSONObject.has("size") ? Long.valueOf(jSONObject.getLong("size")) : null;
            boolean z7 = jSONObject.has("isExternal") && jSONObject.getBoolean("isExternal");
            downloadInfo = new DownloadInfo("", strOptString4, strOptString5, strOptString6, lValueOf, z7);
        } catch (Exception unused) {
            return false;
        }
        return (Boolean) this.fileExistsChecker.invoke(downloadInfo);
    }

    @Override
    @JavascriptInterface
    public void finish() {
        this.finisher.invoke();
    }

    @Override
    @JavascriptInterface
    public String getAppInfo(String packageName) {
        if (packageName == null) {
            return "";
        }
        try {
            JSONObject jSONObject = new JSONObject();
            PackageManager packageManager = WebViewPool.getApplication().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 128);
            jSONObject.put("packageName", packageInfo.packageName);
            jSONObject.put("versionCode", packageInfo.getLongVersionCode());
            jSONObject.put("versionName", packageInfo.versionName);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            CharSequence label = applicationInfo != null ? applicationInfo.loadLabel(packageManager) : null;
            jSONObject.put("appName", label != null ? label.toString() : null);
            jSONObject.put("firstInstallTime", packageInfo.firstInstallTime);
            jSONObject.put("lastUpdateTime", packageInfo.lastUpdateTime);
            ApplicationInfo applicationInfo2 = packageInfo.applicationInfo;
            String iconBase64 = null;
            if (applicationInfo2 != null) {
                Drawable drawable = applicationInfo2.loadIcon(packageManager);
                Preconditions.requireValue(drawable, "loadIcon(...)");
                iconBase64 = AppUtilsKt.drawableToBase64(drawable);
            }
            jSONObject.put("iconBase64", iconBase64);
            try {
                ApplicationInfo applicationInfo3 = packageManager.getApplicationInfo(packageName, 8192);
                Preconditions.requireValue(applicationInfo3, "getApplicationInfo(...)");
                String str = applicationInfo3.publicSourceDir;
                if (str != null) {
                    try {
                        jSONObject.put("baseApkSize", new File(str).length());
                    } catch (Throwable th) {
                        FailureFactory.create(th);
                    }
                }
                String[] strArr = applicationInfo3.splitPublicSourceDirs;
                if (strArr != null) {
                    JSONArray jSONArray = new JSONArray();
                    for (String str2 : strArr) {
                        JSONObject jSONObject2 = new JSONObject();
                        try {
                            Preconditions.requireNonNull(str2);
                            // Split name lies between "split_" and the file extension
                            String strSubstring = str2.substring(SearchUtils.indexOf(str2, "split_", 0, 6) + 6, SearchUtils.lastIndexOf(6, str2, "."));
                            Preconditions.requireValue(strSubstring, "substring(...)");
                            jSONObject2.put(strSubstring, new File(str2).length());
                            jSONArray.put(jSONObject2);
                        } catch (Throwable th2) {
                            FailureFactory.create(th2);
                        }
                    }
                    jSONObject.put("splitApk", jSONArray);
                }
                jSONObject.put("isSystemApp", (applicationInfo3.flags & 1) != 0);
            } catch (Throwable th3) {
                FailureFactory.create(th3);
            }
            String packageName2 = packageInfo.packageName;
            Preconditions.requireValue(packageName2, "packageName");
            jSONObject.put("installer", getInstallerPackage(packageName2));
            String packageName3 = packageInfo.packageName;
            Preconditions.requireValue(packageName3, "packageName");
            jSONObject.put("sourceInfo", getSourceInfo(packageName3));
            String packageName4 = packageInfo.packageName;
            Preconditions.requireValue(packageName4, "packageName");
            jSONObject.put("isLaunchable", isLaunchable(packageName4));
            String packageName5 = packageInfo.packageName;
            Preconditions.requireValue(packageName5, "packageName");
            jSONObject.put("signature_sha256", getSignatureSha256(packageName5));
            String packageName6 = packageInfo.packageName;
            Preconditions.requireValue(packageName6, "packageName");
            jSONObject.put("activities", getActivityNames(packageName6));
            Object failureV = jSONObject.toString();
            if (failureV instanceof Failure) {
                failureV = null;
            }
            String str3 = (String) failureV;
            return str3 == null ? "" : str3;
        } catch (Throwable th4) {
            Object failureV2 = FailureFactory.create(th4);
            if (failureV2 instanceof Failure) {
                failureV2 = null;
            }
            String str4 = (String) failureV2;
            return str4 == null ? "" : str4;
        }
    }

    @Override
    @JavascriptInterface
    public String getAppList(String filter) {
        boolean z7 = true;
        if (filter != null) {
            try {
                JSONObject jSONObject = new JSONObject(filter);
                if (jSONObject.has("ignoreSystemApp")) {
                    z7 = jSONObject.getBoolean("ignoreSystemApp");
                }
            } catch (Throwable th) {
                FailureFactory.create(th);
            }
        }
        Object failureListInstalledPackages;
        try {
            failureListInstalledPackages = listInstalledPackages(z7).toString();
        } catch (Throwable th2) {
            failureListInstalledPackages = FailureFactory.create(th2);
        }
        if (failureListInstalledPackages instanceof Failure) {
            failureListInstalledPackages = null;
        }
        return (String) failureListInstalledPackages;
    }

    @Override
    @JavascriptInterface
    public String getChannel() {
        String channel = this.channel;
        if (channel == null) {
            String channel2 = ChannelReader.read(WebViewPool.getApplication());
            if (channel2 == null) {
                channel2 = "";
            }
            channel = channel2;
            this.channel = channel;
        }
        return channel == null ? "" : channel;
    }

    @Override
    @JavascriptInterface
    public String getDeviceInfo() throws JSONException {
        Object failureV;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("os_version_name", Build.VERSION.RELEASE);
        jSONObject.put("os_version_code", Build.VERSION.SDK_INT);
        if (FileHelper.DEVICE_MODEL == null) {
            FileHelper.DEVICE_MODEL = Build.MODEL;
        }
        jSONObject.put("device_model", FileHelper.DEVICE_MODEL);
        jSONObject.put("app_version_name", "26.8.0");
        jSONObject.put("app_version_code", 260800);
        jSONObject.put("app_package_name", "io.xapk.installer");
        jSONObject.put("tablet", (WebViewPool.getApplication().getResources().getConfiguration().screenLayout & 15) >= 3 ? 1 : 0);
        try {
            failureV = Boolean.valueOf(new File("/system/bin/su").exists() || new File("/system/xbin/su").exists());
        } catch (Throwable th) {
            failureV = FailureFactory.create(th);
        }
        if (Results.failureCause(failureV) != null) {
            failureV = Boolean.FALSE;
        }
        jSONObject.put("rooted", ((Boolean) failureV).booleanValue() ? 1 : 0);
        jSONObject.put("unknownSourceEnabled", WebViewPool.getApplication().getPackageManager().canRequestPackageInstalls() ? 1 : 0);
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
        Object failureV2;
        try {
            failureV2 = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (failureV2 == null) {
                failureV2 = "";
            }
        } catch (Throwable th2) {
            failureV2 = FailureFactory.create(th2);
        }
        String androidId = (String) (Results.failureCause(failureV2) == null ? failureV2 : "");
        if (TextUtils.isEmpty(androidId)) {
            // Fall back to a random id kept in the app's files directory
            synchronized (fileHelper) {
                if (FileHelper.INSTALLATION_ID == null) {
                    Object installationId;
                    try {
                        File installationFile = new File(context.getFilesDir(), "INSTALLATION");
                        if (!installationFile.exists()) {
                            FileOutputStream outputStream = new FileOutputStream(installationFile);
                            String uuid = UUID.randomUUID().toString();
                            byte[] uuidBytes = uuid.getBytes(TextCharsets.UTF_8);
                            outputStream.write(uuidBytes);
                            outputStream.close();
                        }
                        RandomAccessFile randomAccessFile = new RandomAccessFile(installationFile, "r");
                        byte[] content = new byte[(int) randomAccessFile.length()];
                        randomAccessFile.readFully(content);
                        randomAccessFile.close();
                        installationId = new String(content, TextCharsets.UTF_8);
                    } catch (Throwable th3) {
                        installationId = FailureFactory.create(th3);
                    }
                    FileHelper.INSTALLATION_ID = (String) (Results.failureCause(installationId) != null ? "[null]" : installationId);
                }
                androidId = FileHelper.INSTALLATION_ID;
            }
        }
        jSONObject.put("device_id", androidId);
        String systemProperty = AppUtilsKt.getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(systemProperty)) {
            jSONObject.put("isMiui", 1);
            String systemProperty2 = AppUtilsKt.getSystemProperty("persist.sys.miui_optimization");
            jSONObject.put("isMiuiOpenOptimization", (!TextUtils.isEmpty(systemProperty2) && !Preconditions.isEqual((!"true".equals(systemProperty2) ? !"false".equals(systemProperty2) ? null : Boolean.FALSE : Boolean.TRUE), Boolean.TRUE)) ? 0 : 1);
            if (systemProperty == null) {
                systemProperty = "";
            }
            jSONObject.put("miuiVersion", systemProperty);
            String systemProperty3 = AppUtilsKt.getSystemProperty("ro.mi.os.version.name");
            jSONObject.put("isHyperOs", TextUtils.isEmpty(systemProperty3) ? 0 : 1);
            jSONObject.put("hyperOSVersion", systemProperty3 != null ? systemProperty3 : "");
        } else {
            jSONObject.put("isMiui", 0);
            if (!TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.build.version.oplusrom"))) {
                jSONObject.put("isColorOS", !TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.build.version.oplusrom")) ? 1 : 0);
                String systemProperty4 = AppUtilsKt.getSystemProperty("ro.build.version.oplusrom");
                if (systemProperty4 == null) {
                    systemProperty4 = "";
                }
                jSONObject.put("colorOSVersion", systemProperty4);
            }
        }
        JSONArray jSONArray = new JSONArray();
        if (FileHelper.BUILD_SUPPORTED_ABIS == null) {
            FileHelper.BUILD_SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
        }
        String[] supportedAbis = FileHelper.BUILD_SUPPORTED_ABIS;
        if (supportedAbis != null) {
            for (String str : supportedAbis) {
                jSONArray.put(str);
            }
        }
        String string = LocaleList.getDefault().get(0).toString();
        Preconditions.requireValue(string, "toString(...)");
        // Strip the script part such as "_#Latn"
        int iL = SearchUtils.indexOf(string, "#", 0, 6);
        if (iL > 1) {
            string = string.substring(0, iL - 1);
            Preconditions.requireValue(string, "substring(...)");
        }
        jSONObject.put("device_locale", string);
        jSONObject.put("device_abis", jSONArray);
        jSONObject.put("system_boot_at", elapsedRealtime());
        if (this.channel == null) {
            String strRead = ChannelReader.read(WebViewPool.getApplication());
            if (strRead == null) {
                strRead = "";
            }
            this.channel = strRead;
        }
        jSONObject.put("channel", this.channel);
        try {
            jSONObject.put("oaid", OaidHelper.INSTANCE.fetchOaid(WebViewPool.getApplication()));
        } catch (Throwable th4) {
            FailureFactory.create(th4);
        }
        String string2 = jSONObject.toString();
        Preconditions.requireValue(string2, "toString(...)");
        return string2;
    }

    @Override
    @JavascriptInterface
    public String getSharedLibraries() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator<SharedLibraryInfo> it = WebViewPool.getApplication().getPackageManager().getSharedLibraries(8192).iterator();
        while (it.hasNext()) {
            SharedLibraryInfo next = it.next();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("name", next.getName());
            jSONObject.put("version", next.getLongVersion());
            jSONObject.put("type", next.getType());
            jSONArray.put(jSONObject);
        }
        String string = jSONArray.toString();
        Preconditions.requireValue(string, "toString(...)");
        return string;
    }

    @Override
    @JavascriptInterface
    public String getSystemSharedLibraryNames() {
        JSONArray jSONArray = new JSONArray();
        String[] systemSharedLibraryNames = WebViewPool.getApplication().getPackageManager().getSystemSharedLibraryNames();
        if (systemSharedLibraryNames != null) {
            for (String str : systemSharedLibraryNames) {
                jSONArray.put(str);
            }
        }
        String string = jSONArray.toString();
        Preconditions.requireValue(string, "toString(...)");
        return string;
    }

    @Override
    @JavascriptInterface
    public void openApp(String packageName) {
        this.appOpener.invoke(packageName);
    }

    @Override
    @JavascriptInterface
    public void openUrl(String url) {
        this.customTabOpener.invoke(url);
    }

    @Override
    @JavascriptInterface
    public String queryDownloadState(long downloadId) throws JSONException {
        DownloadState downloadState = (DownloadState) this.downloadStateQuery.invoke(Long.valueOf(downloadId));
        JSONObject jSONObject = new JSONObject();
        if (downloadState instanceof DownloadNotFound) {
            jSONObject.put("state", "NotFound");
        } else if (downloadState instanceof DownloadPending) {
            jSONObject.put("state", "Pending");
        } else if (downloadState instanceof DownloadPaused) {
            jSONObject.put("state", "Paused");
        } else if (downloadState instanceof DownloadRunning) {
            jSONObject.put("state", "Running");
            jSONObject.put("current", ((DownloadRunning) downloadState).downloadedBytes);
            jSONObject.put("total", ((DownloadRunning) downloadState).totalBytes);
        } else if (downloadState instanceof DownloadSucceeded) {
            jSONObject.put("state", "Success");
        } else {
            if (!(downloadState instanceof DownloadFailed)) {
                throw new UnhandledStateException();
            }
            jSONObject.put("state", "Failed");
        }
        jSONObject.put("downloadId", downloadId);
        return jSONObject.toString();
    }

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

    @Override
    @JavascriptInterface
    public void share(String data) {
        ArrayList arrayList;
        String strOptString;
        if (data == null || data.length() == 0) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(data);
            String strOptString3 = jSONObject.has("title") ? jSONObject.getString("title") : null;
            boolean zHas = jSONObject.has("url");
            boolean zHas2 = jSONObject.has("text");
            if (jSONObject.has("files")) {
                JSONArray jSONArray = jSONObject.getJSONArray("files");
                int length = jSONArray.length();
                ArrayList arrayList2 = new ArrayList();
                for (int i7 = 0; i7 < length; i7++) {
                    String string = jSONArray.getString(i7);
                    Preconditions.requireValue(string, "getString(...)");
                    arrayList2.add(string);
                }
                arrayList = !arrayList2.isEmpty() ? arrayList2 : null;
                if (arrayList != null) {
                    AppUtils.shareFiles(WebViewPool.getApplication(), arrayList, strOptString3);
                    return;
                }
                return;
            }
            if (!zHas && !zHas2) {
                return;
            }
            if (zHas2) {
                strOptString = jSONObject.getString("text");
                if (zHas) {
                    strOptString = strOptString + "\n" + jSONObject.getString("url");
                }
            } else {
                strOptString = jSONObject.getString("url");
            }
            Preconditions.requireNonNull(strOptString);
            AppUtils.shareText(WebViewPool.getApplication(), strOptString, strOptString3);
        } catch (Throwable th) {
            FailureFactory.create(th);
        }
    }

    @Override
    @JavascriptInterface
    public void toast(String text, int duration) {
        this.toaster.apply(text, Integer.valueOf(duration));
    }

    @Override
    @JavascriptInterface
    public void uninstall(String packageName) {
        this.appUninstaller.invoke(packageName);
    }

    @Override
    @JavascriptInterface
    public void viewUrl(String url) {
        this.viewAction.invoke(url);
    }

    @Override
    @JavascriptInterface
    public boolean writeToClipboard(String text) {
        if (text != null) {
            return ((Boolean) this.clipboardWriter.invoke(text)).booleanValue();
        }
        return false;
    }

    @Override
    @JavascriptInterface
    public void preloadWebView(String url, boolean allowMainDomain) {
        if (url == null) {
            return;
        }
        if (allowMainDomain) {
            String host = Uri.parse(url).getHost();
            // Only hosts from the trusted list are preloaded
            if (StringUtils.contains(PageConfig.allowedHosts, host)) {
                this.webViewPreloader.invoke(url);
            }
            return;
        }
        // Without the flag the same trusted-host check applies
        preloadWebView(url, true);
    }

    @Override
    @JavascriptInterface
    public void openWebView(String url, boolean allowMainDomain) {
        if (url == null) {
            return;
        }
        if (allowMainDomain) {
            String host = Uri.parse(url).getHost();
            // Hosts outside the trusted list go to the external browser
            if (StringUtils.contains(PageConfig.allowedHosts, host)) {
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
