/*
 * Builds real APKs with aapt, registers them as an installed package with a split, and calls the
 * bridge's backup. The test then waits for backup_ callbacks on the recording web view. The
 * resulting .apkz in public Downloads is read as a zip: entry order, storage method and the
 * apkz.json metadata (name, min SDK, sizes and MD5s) are checked. Finally it is opened again
 * through the open-file path. A second test checks the failure callback for a package that is not
 * installed.
 */
package io.xapk.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import app.bridge.InstallerBridge;
import app.download.AppUtils;
import app.install.AppInfoCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page's backup(json) saves an installed app as NAME_PACKAGE_VERSION.apkz in Downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.RecordingWebView.class)
public class BackupTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** A real APK: the tiny manifest in test resources compiled by aapt, with an asset of size bytes. */
    static File apk(File dir, String name, int size, String manifestDir) throws Exception {
        // The asset is written to a name.assets folder beside the output.
        File out = new File(dir, name);
        File assets = new File(dir, name + ".assets");
        assets.mkdirs();
        byte[] data = new byte[size];
        // Seeding with size makes the asset bytes repeatable for a given size.
        new java.util.Random(size).nextBytes(data);
        java.nio.file.Files.write(new File(assets, "data.bin").toPath(), data);
        String manifest = new File(BackupTest.class.getResource(manifestDir + "/AndroidManifest.xml").toURI()).getPath();
        // aapt must be on the PATH, and the framework resources jar must exist at that path; a
        // nonzero exit fails the test.
        Process p = new ProcessBuilder("aapt", "package", "-f", "-0", "", "-M", manifest, "-A", assets.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** Waits (bounded) for a page callback of the given event; returns all callbacks seen. */
    static List<String> await(String event) throws Exception {
        List<String> seen = new ArrayList<>();
        // Up to 5000 passes of a looper idle plus a 1 ms sleep. Each pass rebuilds the list of
        // backup_ callbacks from the recorded loads and returns as soon as their joined text
        // contains event; on timeout it returns whatever was seen.
        for (int i = 0; i < 5000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            seen.clear();
            for (String url : StartApp.RecordingWebView.loaded) {
                if (url.startsWith("javascript:AndroidCallback(\"backup_")) seen.add(url);
            }
            if (seen.toString().contains(event)) return seen;
            Thread.sleep(1);
        }
        return seen;
    }

    @Test
    public void backupWritesApkzAndReportsProgressThenSuccess() throws Exception {
        File dir = tmp.newFolder("app");
        // 24 << 20 is 25,165,824 bytes of asset, a large base; the test expects backup_progress
        // callbacks among the events.
        File base = apk(dir, "base.apk", 24 << 20, "/backup");
        File split = apk(dir, "split_config.arm64_v8a.apk", 100, "/backup/split");
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.saved";
        info.versionName = "1.7";
        info.setLongVersionCode(7);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The base and the split paths point at the freshly built files, so the backup copies and
        // hashes them.
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = base.getPath();
        info.applicationInfo.splitSourceDirs = info.applicationInfo.splitPublicSourceDirs = new String[] {split.getPath()};
        info.applicationInfo.minSdkVersion = 24;
        info.applicationInfo.nonLocalizedLabel = "Saved";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        assertTrue(AppInfoCreator.getAppInfo(RuntimeEnvironment.getApplication(), "com.example.saved").isEnabled);

        StartApp.Shown shown = StartApp.start(null);
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        // Cleared so that only this backup's callbacks are inspected.
        StartApp.RecordingWebView.loaded.clear();
        bridge.backup("com.example.saved");
        String events = await("backup_success").toString();
        assertTrue(events, events.startsWith("[javascript:AndroidCallback(\"backup_begin\"") && events.contains("backup_progress"));

        // The name is label, package and versionName joined by underscores:
        // Saved_com.example.saved_1.7.apkz.
        File apkz = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Saved_com.example.saved_1.7.apkz");
        // The JSON escapes slashes as \/, so they are undone before comparing with the file URI.
        assertTrue(events, events.contains("backup_success") && events.replace("\\/", "/").contains(android.net.Uri.fromFile(apkz).toString()));
        try (ZipFile zip = new ZipFile(apkz)) {
            List<String> names = new ArrayList<>();
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                // Every entry is STORED; entry order is apkz.json, icon.png, the base, then the
                // split.
                assertEquals(ZipEntry.STORED, entry.getMethod());
                names.add(entry.getName());
            }
            assertEquals("[apkz.json, icon.png, base.apk, split_config.arm64_v8a.apk]", names.toString());
            JSONObject json = new JSONObject(new String(zip.getInputStream(zip.getEntry("apkz.json")).readAllBytes(), "UTF-8"));
            assertEquals("Saved", json.getString("name"));
            assertEquals(24, json.getInt("min_sdk"));
            // A split is keyed by its file name without the split_ prefix and the .apk suffix:
            // split_config.arm64_v8a.apk becomes config.arm64_v8a.
            JSONObject splitInfo = json.getJSONObject("files").getJSONObject("split_apks").getJSONObject("config.arm64_v8a");
            assertEquals(split.length(), splitInfo.getLong("size"));
            assertEquals(AppUtils.computeMd5(split), splitInfo.getString("md5"));
            assertEquals(AppUtils.computeMd5(base), json.getJSONObject("files").getJSONObject("base").getString("md5"));
        }
        // the backup opens again through the open-file path
        shown.controller.pause().stop().destroy();
        OpenPackageTest.open(apkz);
        String parsed = OpenPackageTest.parseResult();
        assertTrue(parsed, parsed.contains("\"parse_success\"") && parsed.contains("com.example.saved"));
    }

    @Test
    public void backupOfAPackageNotInstalledReportsTheFailure() throws Exception {
        StartApp.Shown shown = StartApp.start(null);
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        StartApp.RecordingWebView.loaded.clear();
        bridge.backup("com.example.absent");
        // The failure payload holds the package and a message built from it.
        assertTrue(await("backup_failed").toString().contains(
                "{\"packageName\":\"com.example.absent\",\"message\":\"com.example.absent not installed !!!\"}"));
    }
}
