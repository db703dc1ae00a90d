/*
 * Drives the JavaScript bridge of a started activity directly, the way the page calls it, and
 * checks the effect of each call. Setup installs a fake package with a version, a signature, one
 * activity and a launcher entry, then starts the activity and takes the bridge registered as
 * "Android". The tests then cover preferences storage, device and app info JSON, intents started
 * by actions, permission and settings screens, page config, and package broadcasts. Package
 * broadcasts come back as javascript AndroidCallback loads on the web view. Results posted to the
 * main looper are seen only after that looper is idled, which next and awaitLastLoaded do.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import app.download.AppUtils;
import app.download.FileHelper;
import app.download.PageConfig;
import io.xapk.installer.StartApp;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "Android" object the started MainActivity registers, called as the page calls it. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * The started activity's controller and web view, as StartApp.start returns them.
     */
    StartApp.Shown shown;
    InstallerBridge bridge;
    Application app;

    @Before
    public void start() {
        // Each test gets its own Robolectric application, so the package manager and preferences
        // start empty.
        app = RuntimeEnvironment.getApplication();
        AppUtils.prefs = null; // statics outlive the test's process
        FileHelper.INSTALLATION_ID = null;
        // The fake package reported by getAppInfo and getAppList: label Game, version 1.2 with
        // code 12.
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.game";
        pi.versionName = "1.2";
        pi.setLongVersionCode(12);
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.nonLocalizedLabel = "Game";
        pi.signingInfo = new SigningInfo();
        // One signature of the bytes {1, 2, 3}; deviceAndAppInfo hashes the same bytes to predict
        // signature_sha256.
        shadowOf(pi.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3})});
        // The one activity and the matching launcher resolve entry make the package launchable:
        // getAppInfo must report isLaunchable true, and openApp must start an intent for it.
        pi.activities = new ActivityInfo[] {resolve(pi.packageName).activityInfo};
        shadowOf(app.getPackageManager()).installPackage(pi);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pi.packageName);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, resolve(pi.packageName));
        shown = StartApp.start(null);
        // The cast holds only if the interface registered under "Android" is an InstallerBridge.
        bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
    }

    /** Idles the main looper (up to 2 s) until the page's last load is url, then asserts it. */
    void awaitLastLoaded(String url) throws InterruptedException {
        // At most 100 passes of a looper idle plus a 20 ms sleep, so about 2 s; the loop stops
        // early once the last loaded URL matches, and the assertion after it reports the URL
        // actually seen on timeout.
        for (int i = 0; i < 100 && !url.equals(shadowOf(shown.webView).getLastLoadedUrl()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(url, shadowOf(shown.webView).getLastLoadedUrl());
    }

    /**
     * Builds a resolve entry whose activity is pkg plus ".Main", for example
     * com.example.game.Main.
     */
    static ResolveInfo resolve(String pkg) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        return ri;
    }

    Intent next() {
        // Idling first runs activity starts that the bridge posts to the main looper, so the
        // shadow's queue holds them before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void storageOnUsersPreferences() {
        // Items live in the SharedPreferences file "users"; getItem with a default returns the
        // default only when the key is absent, as the calls after deleteItem show.
        assertTrue(bridge.setItem("token", "abc"));
        assertEquals("abc", app.getSharedPreferences("users", 0).getString("token", null));
        assertEquals("abc", bridge.getItem("token", "def"));
        assertTrue(bridge.deleteItem("token"));
        assertNull(bridge.getItem("token"));
        assertEquals("def", bridge.getItem("token", "def"));
        // The async setter and deleter are checked right after they return, with no idling, so
        // their effect must already be visible by then.
        bridge.setItemWithAsync("lang", "en");
        assertEquals("en", bridge.getItem("lang"));
        bridge.deleteItemWithAsync("lang");
        assertFalse(app.getSharedPreferences("users", 0).contains("lang"));
    }

    @Test
    public void deviceAndAppInfo() throws Exception {
        // With an empty Android id, device_id equals the UTF-8 text of files/INSTALLATION; a
        // second call returns the same id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        JSONObject device = new JSONObject(bridge.getDeviceInfo());
        assertEquals(android.os.Build.MODEL, device.getString("device_model"));
        assertTrue(device.getJSONArray("device_abis").length() > 0);
        String id = new String(Files.readAllBytes(new File(app.getFilesDir(), "INSTALLATION").toPath()), "UTF-8");
        assertEquals(id, device.getString("device_id"));
        assertEquals(id, new JSONObject(bridge.getDeviceInfo()).getString("device_id"));
        assertEquals("", device.getString("oaid"));
        assertEquals(bridge.getChannel(), device.getString("channel"));
        // Once a non-empty Android id is set, device_id reports it instead of the installation id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", new JSONObject(bridge.getDeviceInfo()).getString("device_id"));

        JSONObject info = new JSONObject(bridge.getAppInfo("com.example.game"));
        assertEquals("Game", info.getString("appName"));
        assertEquals(12, info.getLong("versionCode"));
        assertEquals("1.2", info.getString("versionName"));
        assertTrue(info.getBoolean("isLaunchable"));
        // Expected signature_sha256: SHA-256 of the signature bytes, each byte as two uppercase
        // hex digits, with no separators.
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(new byte[] {1, 2, 3})) {
            sha.append(String.format("%02X", b));
        }
        assertEquals(sha.toString(), info.getString("signature_sha256"));
        // An unknown package yields an empty string, not a JSON object.
        assertEquals("", bridge.getAppInfo("com.example.none"));
        // A package with no activities array still gives JSON, with an empty activities list.
        PackageInfo plain = new PackageInfo();
        plain.packageName = "com.example.plain";
        plain.applicationInfo = new ApplicationInfo();
        plain.applicationInfo.packageName = plain.packageName;
        shadowOf(app.getPackageManager()).installPackage(plain);
        assertEquals(0, new JSONObject(bridge.getAppInfo("com.example.plain")).getJSONArray("activities").length());
        // Even with ignoreSystemApp set, the installed test package must appear in the list.
        JSONArray list = new JSONArray(bridge.getAppList("{\"ignoreSystemApp\":true}"));
        assertTrue(list.toString(), list.toString().contains("\"packageName\":\"com.example.game\""));
    }

    @Test
    public void actionsStartTheirIntents() throws Exception {
        bridge.openApp("com.example.game");
        assertEquals("com.example.game", next().getPackage());
        bridge.uninstall("com.example.game");
        // uninstall starts ACTION_DELETE with a package: URI for the target.
        Intent delete = next();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.game", delete.getDataString());
        // viewUrl and openUrl both start an intent whose data is the given URL.
        bridge.viewUrl("https://example.org/a");
        assertEquals("https://example.org/a", next().getDataString());
        bridge.openUrl("https://example.org/b");
        assertEquals("https://example.org/b", next().getDataString());
        assertTrue(bridge.writeToClipboard("copied"));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // A one-byte file in the cache folder; its path goes into the files array of the share
        // JSON.
        File file = new File(app.getCacheDir(), "a.apk");
        Files.write(file.toPath(), new byte[] {1});
        bridge.share("{\"title\":\"t\",\"files\":[\"" + file + "\"]}");
        // share starts a chooser; its wrapped EXTRA_INTENT carries the file as an EXTRA_STREAM URI
        // of the app's file provider authority.
        Intent sent = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("io.xapk.installer.provider", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The toast is shown through the main looper, so the looper is idled before reading it.
        bridge.toast("hello", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // finish and, later, exitApp each leave the activity finishing once the looper has run.
        bridge.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.controller.get().isFinishing());
    }

    @Test
    public void settingsAndPermissions() throws Exception {
        // Sets the all-files-access app-op for this uid and package: allowed gives true, errored
        // gives false. The errored pass runs last, so access stays denied for
        // requestStoragePermission below.
        for (int mode : new int[] {AppOpsManager.MODE_ALLOWED, AppOpsManager.MODE_ERRORED}) {
            shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), mode);
            assertEquals(mode == AppOpsManager.MODE_ALLOWED, bridge.checkStoragePermission());
        }
        // With installs from unknown sources refused, checkInstallPermission is false and
        // requestInstallPermission opens that settings screen for the app's own package.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        assertFalse(bridge.checkInstallPermission());
        bridge.requestInstallPermission();
        Intent install = next();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, install.getAction());
        assertEquals("package:io.xapk.installer", install.getDataString());
        bridge.openAppDetailSettings();
        Intent details = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:io.xapk.installer", details.getDataString());
        bridge.requestStoragePermission(); // no all-files access (the loop left it denied)
        Intent storage = next();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, storage.getAction());
        assertEquals("package:io.xapk.installer", storage.getDataString());
        bridge.gotoSettings();
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, next().getAction());
        // The notification request carries the app's own package as EXTRA_APP_PACKAGE.
        bridge.requestNotifyPermission();
        assertEquals("io.xapk.installer", next().getStringExtra(Settings.EXTRA_APP_PACKAGE));
        bridge.exitApp();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.controller.get().isFinishing());
    }

    @Test
    public void configAndPackageEvents() throws Exception {
        // config writes static PageConfig state: delayTime into commitDelay, and each
        // webViewAllowHostnames entry into allowedHosts.
        bridge.config("{\"delayTime\":1500,\"webViewAllowHostnames\":[\"pages.example.net\"]}");
        assertEquals(1500, PageConfig.commitDelay);
        assertTrue(PageConfig.allowedHosts.contains("pages.example.net"));
        // A URL on an allowed host starts an intent carrying that URL; a host not in the list
        // starts a chooser instead.
        bridge.openWebView("https://pages.example.net/x");
        assertEquals("https://pages.example.net/x", next().getDataString());
        bridge.openWebView("https://elsewhere.example.org/x");
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        // A package-added broadcast reaches the page as a javascript AndroidCallback naming the
        // event, with a packageName object.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // InstallerWebView loads through loadUrl(url, headers), which RecordingWebView does not record
        awaitLastLoaded("javascript:AndroidCallback(\"package_added\", {\"packageName\":\"com.example.game\"})");
        // after the app was left and started again the receiver is registered once; an update is heard too
        shown.controller.pause().stop().restart().resume();
        // After the pause, stop, restart and resume cycle, exactly one AppBroadcastReceiver is
        // registered.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof io.xapk.installer.AppBroadcastReceiver).count());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.game")));
        awaitLastLoaded("javascript:AndroidCallback(\"package_replaced\", {\"packageName\":\"com.example.game\"})");

        assertTrue(bridge.updateEmbed("<html>saved</html>"));
        File embed = new File(app.getCacheDir(), "installer_embed.html");
        assertEquals("file://" + embed, shadowOf(StartApp.start(null).webView).getLastLoadedUrl());
    }
}
