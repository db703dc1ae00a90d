/*
 * Builds real package files and opens them in the app the way a VIEW intent does. apk() compiles a
 * manifest with the aapt tool, and zip() packs files and text into .xapk, .apks or .apkm bundles.
 * open() starts the app on a file, calls the bridge's installRef and polls the URLs the recording
 * WebView loaded until a parse result appears. The tests then check the JSON the page received,
 * the Compose dialogs reached through the bridge, a copy into Downloads and a shared-text intent.
 * The static helpers and PKG are also used by the other installer tests.
 */
package io.xapk.installer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.bridge.InstallerBridge;
import compose.ComposeContent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** A package opened with a VIEW intent is resolved and reported to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.RecordingWebView.class)
public class OpenPackageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Written into every built manifest and used in the bundle metadata, the entry names and the
     * OBB path.
     */
    static final String PKG = "com.example.demo";

    /** An APK whose AndroidManifest.xml is binary XML made by Debian's aapt. */
    static File apk(File dir, String name, String attrs, String body) throws Exception {
        // Each APK gets its own "<name>.d" source folder, so building the base and the split in
        // one directory keeps their manifests apart.
        File src = new File(dir, name + ".d/AndroidManifest.xml");
        src.getParentFile().mkdirs();
        // versionCode 42 and versionName 4.2 are fixed; attrs goes into the manifest tag (for
        // example a split name) and body inside it.
        Files.writeString(src.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + PKG + "\" android:versionCode=\"42\" android:versionName=\"4.2\" " + attrs + ">" + body + "</manifest>");
        File out = new File(dir, name);
        // aapt package with -f to overwrite, -M for the manifest, -I for the framework resources
        // and -F for the output; the tool and that framework file must exist on the machine, and
        // inheritIO shows the tool's output in the test log.
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", src.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath()).inheritIO().start();
        // A nonzero exit of aapt fails the test at once.
        assertTrue(p.waitFor() == 0);
        return out;
    }

    static File base(File dir) throws Exception {
        // These SDK values 21, 34 and 35 are what the parse test expects back as minSdk, targetSdk
        // and maxSdk.
        return apk(dir, "base.apk", "", "<uses-sdk android:minSdkVersion=\"21\" android:targetSdkVersion=\"34\""
                + " android:maxSdkVersion=\"35\"/><application android:label=\"Demo\"/>");
    }

    /** A zip of (name, file-or-text) pairs. */
    static File zip(File out, Object... entries) throws Exception {
        // entries alternate name and value: a File is copied byte for byte, anything else is cast
        // to String and written as UTF-8; an odd count runs past the array end.
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(out))) {
            for (int i = 0; i < entries.length; i += 2) {
                z.putNextEntry(new ZipEntry((String) entries[i]));
                Object v = entries[i + 1];
                z.write(v instanceof File ? Files.readAllBytes(((File) v).toPath()) : ((String) v).getBytes("UTF-8"));
            }
        }
        return out;
    }

    /** The test .xapk: base, a config split, manifest.json, icon.png and an OBB. */
    static File xapk(File dir) throws Exception {
        File split = apk(dir, "config.arm64_v8a.apk", "split=\"config.arm64_v8a\"", "<application android:hasCode=\"false\"/>");
        // version_code is a string here; icon.png holds text, not an image; the base is stored as
        // "<PKG>.apk" and the OBB under the Android/obb path that InstallSessionTest expects
        // extracted.
        return zip(new File(dir, "demo.xapk"), "manifest.json", "{\"xapk_version\":2,\"package_name\":\"" + PKG
                + "\",\"name\":\"Demo\",\"version_code\":\"42\",\"version_name\":\"4.2\",\"min_sdk_version\":\"21\"}",
                "icon.png", "not a png", PKG + ".apk", base(dir), "config.arm64_v8a.apk", split,
                "Android/obb/" + PKG + "/main.42." + PKG + ".obb", "obb data");
    }

    /** Starts the app with a VIEW intent for file, then calls the bridge as the page does on action_view_uri. */
    static StartApp.Shown open(File file) throws Exception {
        // Cleared so parseResult() sees only the messages sent for this file.
        StartApp.RecordingWebView.loaded.clear();
        StartApp.Shown shown = StartApp.start(file);
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        // The ref is the absolute hash code of the file URI; the same value is used with
        // installConfirm and handleActionViewUri.
        bridge.installRef(Math.abs(Uri.fromFile(file).hashCode()));
        // At most 300 rounds of idle plus 100 ms sleep, about 30 s; returns even without a result
        // and leaves the failure to the assertions.
        for (int i = 0; i < 300 && parseResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return shown;
    }

    /**
     * First loaded URL carrying either parse key, or null if none was sent.
     */
    static String parseResult() {
        for (String url : StartApp.RecordingWebView.loaded) {
            if (url.contains("\"parse_success\"") || url.contains("\"parse_error\"")) {
                return url;
            }
        }
        return null;
    }

    static void assertHas(String text, String... parts) {
        for (String part : parts) {
            // A null text fails with a message naming the missing part instead of throwing.
            assertTrue(part + " not in " + text, text != null && text.contains(part));
        }
    }

    @Test
    public void xapkIsResolvedAndItsSelectionDialogListsSplitAndObb() throws Exception {
        File xapk = xapk(tmp.getRoot());
        StartApp.Shown shown = open(xapk);
        // versionCode and the SDK levels are expected as JSON numbers; all values come from
        // base().
        assertHas(parseResult(), "parse_success", "\"packageName\":\"" + PKG + "\"", "\"versionCode\":42",
                "\"versionName\":\"4.2\"", "\"minSdk\":21", "\"targetSdk\":34", "\"maxSdk\":35");
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        // Confirming opens the selection dialog, whose tree must list the arm64 split and the OBB
        // file name.
        bridge.installConfirm(Math.abs(Uri.fromFile(xapk).hashCode()));
        shadowOf(Looper.getMainLooper()).idle();
        assertHas(ComposeContent.tree(shown.controller.get()), "arm64", "main.42." + PKG + ".obb");
    }

    @Test
    public void singleApkApksAndApkmAreResolved() throws Exception {
        File dir = tmp.getRoot();
        File base = base(dir);
        // A bare APK, an .apks with meta.sai_v2.json and an .apkm with info.json; each bundle's
        // metadata uses its own key names and value types.
        File[] inputs = {base, zip(new File(dir, "demo.apks"), "base.apk", base, "meta.sai_v2.json",
                "{\"package\":\"" + PKG + "\",\"label\":\"Demo\",\"version_code\":42,\"version_name\":\"4.2\"}"),
                zip(new File(dir, "demo.apkm"), "base.apk", base, "info.json",
                        "{\"pname\":\"" + PKG + "\",\"app_name\":\"Demo\",\"versioncode\":\"42\",\"release_version\":\"4.2\"}")};
        for (File input : inputs) {
            // open() clears the loaded URLs, so each parse result belongs to this input.
            open(input);
            // "file" must echo the name of the input opened.
            assertHas(parseResult(), "parse_success", "\"file\":\"" + input.getName() + "\"",
                    "\"packageName\":\"" + PKG + "\"", "\"versionCode\":42", "\"minSdk\":21");
        }
    }

    @Test
    public void aZipThatIsNoBundleGivesParseError() throws Exception {
        // A zip named .apks whose only entry is text, so there is no APK to find.
        open(zip(new File(tmp.getRoot(), "notes.apks"), "readme.txt", "no package here"));
        assertHas(parseResult(), "parse_error", "\"file\":\"notes.apks\"", "The package could not be read: No APK files were found.");
    }

    @Test
    public void handleActionViewUriOffersTheCopyDialogAndSaveCopiesIntoDownloads() throws Exception {
        File apk = base(tmp.getRoot());
        Application app = RuntimeEnvironment.getApplication();
        // Allows the manage_external_storage app op so the copy may be written to the public
        // Download folder.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        StartApp.Shown shown = StartApp.start(apk);
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        // handleActionViewUri, unlike installRef, leads to the copy dialog.
        bridge.handleActionViewUri(Math.abs(Uri.fromFile(apk).hashCode()));
        // Waits at most 100 rounds, about 10 s, for the dialog text.
        for (int i = 0; i < 100 && !ComposeContent.tree(shown.controller.get()).contains("Copy the file to Downloads"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Replaces the suggested name "base.apk" in the dialog's field with "copy.apk".
        ComposeContent.type(shown.controller.get(), "base.apk", "copy.apk");
        ComposeContent.click(shown.controller.get(), "Save");
        File copy = new File(Environment.getExternalStoragePublicDirectory("Download"), "copy.apk");
        // The copy is written off the main thread, so the file is polled for.
        for (int i = 0; i < 100 && !copy.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void handleActionViewUriOnAFolderSendsParseErrorAndNoPackageAdded() throws Exception {
        File folder = tmp.newFolder("afolder");
        // Cleared here because this test starts the app directly instead of through open().
        StartApp.RecordingWebView.loaded.clear();
        StartApp.Shown shown = StartApp.start(folder);
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        bridge.handleActionViewUri(Math.abs(Uri.fromFile(folder).hashCode()));
        for (int i = 0; i < 100 && parseResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertHas(parseResult(), "parse_error", "\"file\":\"afolder\"", "No package files were selected.");
        // All loaded URLs are joined so a package_added message sent at any point fails the test.
        assertFalse(String.join("\n", StartApp.RecordingWebView.loaded).contains("package_added"));
    }

    @Test
    public void sharedTextReachesThePage() {
        StartApp.RecordingWebView.loaded.clear();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "see https://example.com/demo.xapk")
                .putExtra(Intent.EXTRA_SUBJECT, "Demo");
        // The explicit component makes MainActivity the receiver of the send intent.
        send.setClassName("io.xapk.installer", MainActivity.class.getName());
        // Points external storage at a fresh Robolectric external folder before the activity is
        // set up.
        ShadowEnvironment.setExternalStorageDirectory(
                ShadowEnvironment.addExternalDir("sdcard").toPath());
        Robolectric.buildActivity(MainActivity.class, send).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The slashes appear as "\/" because the text reaches the page as escaped JSON.
        assertHas(String.join("\n", StartApp.RecordingWebView.loaded), "\"shared_text\"",
                "\"text\":\"see https:\\/\\/example.com\\/demo.xapk\"", "\"subject\":\"Demo\"");
    }
}
