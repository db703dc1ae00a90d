/*
 * Exercises the in-app file picker through the bridge. fill() lays out a folder with APKs, an
 * .xapk, a sub-folder, an empty folder, a dot file and files of other types. The tests check which
 * entries the Compose picker shows, that listDir returns the same entries with their file data,
 * navigation in and out of sub-folders, and that confirming a bundle parses it. Others cover the
 * zipFileEnabled switch, the warning for a folder without packages, the settings screen opened
 * without all-files access, and the icon cache filled on resume. allFilesAccess() sets the
 * MANAGE_EXTERNAL_STORAGE app op, and tree() polls the Compose tree because listing runs in the
 * background.
 */
package io.xapk.installer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;

import app.bridge.InstallerBridge;
import compose.ComposeContent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** install({dir}, zipFileEnabled) opens the native picker, listDir lists the folder, no access opens settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.RecordingWebView.class)
public class PickerTest {
    /** A real APK: the test manifest compiled by Debian's aapt. */
    static byte[] apk(File dir) throws Exception {
        // Built in the given folder and deleted after reading, so the caller only gets the bytes;
        // callers pass a parent folder so it never shows among listed entries.
        File out = new File(dir, "built.apk");
        // The manifest and resources are read from paths relative to the working directory, so the
        // test must run from the project root.
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", "src/test/resources/pick/AndroidManifest.xml",
                "-S", "src/test/resources/pick/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        byte[] bytes = Files.readAllBytes(out.toPath());
        out.delete();
        return bytes;
    }

    static File fill(File dir) throws Exception {
        byte[] apk = apk(dir.getParentFile());
        // Of these, only sub, a.apk and c.xapk should be listed: the empty folder, d.obb, e.txt
        // and .hidden.apk must all stay out.
        new File(dir, "sub").mkdirs();
        new File(dir, "empty").mkdirs();
        Files.write(new File(dir, "sub/b.apk").toPath(), apk);
        Files.write(new File(dir, "a.apk").toPath(), apk);
        Files.write(new File(dir, "d.obb").toPath(), new byte[] {1});
        Files.write(new File(dir, "e.txt").toPath(), new byte[] {1});
        Files.write(new File(dir, ".hidden.apk").toPath(), apk);
        // The bundle's manifest.json names one base split stored as org.example.picked.apk, with
        // label Picked, which the confirm step later checks.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "c.xapk")))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"package_name\":\"org.example.picked\",\"name\":\"Picked\",\"version_code\":\"7\",\"version_name\":\"1.7\",\"split_apks\":[{\"file\":\"org.example.picked.apk\",\"id\":\"base\"}]}".getBytes());
            zip.putNextEntry(new ZipEntry("org.example.picked.apk"));
            zip.write(apk);
        }
        return dir;
    }

    static void allFilesAccess(int mode) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), mode);
        // AppOpsManager.MODE_ALLOWED is 0, so only the allowed mode must make the app an external
        // storage manager.
        assertEquals(mode == 0, Environment.isExternalStorageManager());
    }

    /** The tree once background listing has settled (bounded wait for want). */
    static String tree(StartApp.Shown shown, String want) throws InterruptedException {
        // Starts empty so the loop runs at least once; at most 50 rounds, about 5 s, and the last
        // tree is returned even without want, leaving the failure to the caller.
        String tree = "";
        for (int i = 0; i < 50 && !tree.contains(want); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            tree = ComposeContent.tree(shown.controller.get());
            Thread.sleep(100);
        }
        return tree;
    }

    @Test
    public void installOpensThePickerAndListDirListsTheSameFolder() throws Exception {
        StartApp.RecordingWebView.loaded.clear();
        // No file: the app starts on its plain page.
        StartApp.Shown shown = StartApp.start(null);
        File dir = fill(new File(Environment.getExternalStorageDirectory(), "pick"));
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        // The options JSON names the folder the picker opens on.
        bridge.install("{\"dir\":\"" + dir.getPath() + "\"}");
        String tree = tree(shown, "c.xapk");
        // The entries sit between the "..." button and Cancel: folders as Buttons first, then
        // files as unchecked Checkboxes, with nothing else.
        String items = tree.substring(tree.indexOf("Button \"...\""), tree.indexOf("Button \"Cancel\"")).trim();
        assertEquals(tree, "Button \"...\" [clickable]\n    Button \"sub\" [clickable]\n    Checkbox \"a.apk\" [unchecked]\n"
                + "    Checkbox \"c.xapk\" [unchecked]", items);
        // listDir: the same entries, each with its fields (dot files, other types and empty folders left out)
        org.json.JSONArray listed = new org.json.JSONArray(bridge.listDir(dir.getPath()));
        // Exactly the three entries the picker showed.
        assertEquals(3, listed.length());
        assertEquals("sub", listed.getJSONObject(0).getString("name")); // the picker's order: folders first
        // For each entry, the name must be in the tree and location, isDirectory, size and
        // lastModified must match what java.io.File reports.
        for (int i = 0; i < 3; i++) {
            org.json.JSONObject item = listed.getJSONObject(i);
            File file = new File(dir, item.getString("name"));
            assertTrue(tree, tree.contains("\"" + file.getName() + "\""));
            assertEquals(file.getPath(), item.getString("location"));
            assertEquals(file.isDirectory(), item.getBoolean("isDirectory"));
            assertEquals(file.length(), item.getLong("size"));
            assertEquals(file.lastModified(), item.getLong("lastModified"));
        }

        bridge.closeFilePicker();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the picker removes its entries from the tree.
        assertFalse(ComposeContent.tree(shown.controller.get()).contains("c.xapk"));
        bridge.showPickerDialog(new File(dir, "a.apk").getPath()); // as the page does: a file opens its folder
        assertTrue(tree(shown, "c.xapk").contains("Checkbox \"a.apk\""));
        // Clicking a folder opens it; "..." then returns to the parent.
        ComposeContent.click(shown.controller.get(), "sub");
        assertTrue(tree(shown, "b.apk").contains("Checkbox \"b.apk\""));
        ComposeContent.click(shown.controller.get(), "...");
        assertTrue(tree(shown, "c.xapk").contains("Checkbox \"a.apk\""));
        // Ticking the bundle and confirming makes the program parse it and send parse_success.
        ComposeContent.toggle(shown.controller.get(), "c.xapk");
        ComposeContent.click(shown.controller.get(), "Confirm");
        String parsed = DownloadTest.sent("parse_success");
        assertNotNull(StartApp.RecordingWebView.loaded.toString(), parsed);
        assertTrue(parsed, parsed.contains("\"packageName\":\"org.example.picked\""));
        // the page answers parse_success with installConfirm(hashCode): the selection dialog
        bridge.installConfirm(Integer.parseInt(parsed.replaceAll(".*\"hashCode\":(-?\\d+).*", "$1")));
        String dialog = tree(shown, "Picked");
        // The dialog shows the bundle's label and an entry for its APK file, followed by "(".
        assertTrue(dialog, dialog.contains("Text \"Picked\"") && dialog.contains("Text \"org.example.picked.apk ("));
    }

    @Test
    public void withZipFileEnabledOnThePickerListsZipPackages() throws Exception {
        StartApp.RecordingWebView.loaded.clear();
        StartApp.Shown shown = StartApp.start(null);
        File dir = new File(Environment.getExternalStorageDirectory(), "zips");
        dir.mkdirs();
        // a.apk is a real APK, e.txt is no package, and z.zip holds the APK under a package-style
        // name.
        Files.write(new File(dir, "a.apk").toPath(), apk(dir.getParentFile()));
        Files.write(new File(dir, "e.txt").toPath(), new byte[] {1});
        OpenPackageTest.zip(new File(dir, "z.zip"), "org.example.picked.apk", new File(dir, "a.apk"));
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        // With "off" the zip is left out while the APK is listed.
        bridge.install("{\"dir\":\"" + dir.getPath() + "\",\"zipFileEnabled\":\"off\"}");
        String tree = tree(shown, "a.apk");
        assertTrue(tree, tree.contains("Checkbox \"a.apk\"") && !tree.contains("z.zip"));
        bridge.closeFilePicker();
        // With "on" the zip is listed too, but other file types still are not.
        bridge.install("{\"dir\":\"" + dir.getPath() + "\",\"zipFileEnabled\":\"on\"}");
        tree = tree(shown, "z.zip");
        assertTrue(tree, tree.contains("Checkbox \"a.apk\"") && tree.contains("Checkbox \"z.zip\"") && !tree.contains("e.txt"));
        // Confirming the zip must parse it as the package inside it.
        ComposeContent.toggle(shown.controller.get(), "z.zip");
        ComposeContent.click(shown.controller.get(), "Confirm");
        String parsed = DownloadTest.sent("parse_success");
        assertTrue(StartApp.RecordingWebView.loaded.toString(), parsed != null && parsed.contains("\"packageName\":\"org.example.picked\""));
    }

    /** The device's storage documents provider, as far as an empty folder goes: a folder with no children. */
    public static class EmptyFolderProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * For any URI not ending in "/children" one row holding the directory MIME type is
         * returned, so the document reads as a folder; a children query returns no rows, so the
         * folder is empty. The row has one value, so the query is expected to ask for one column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.getPath().endsWith("/children")) cursor.addRow(new Object[] {DocumentsContract.Document.MIME_TYPE_DIR});
            return cursor;
        }
        /**
         * The remaining operations do nothing and report null or zero.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPickedFolderWithoutPackageFilesGivesTheNoFilesWarning() throws Exception {
        StartApp.Shown shown = StartApp.start(null);
        MainActivity activity = shown.controller.get();
        File dir = new File(Environment.getExternalStorageDirectory(), "nothing");
        dir.mkdirs();
        Files.write(new File(dir, "e.txt").toPath(), new byte[] {1});
        File other = new File(Environment.getExternalStorageDirectory(), "Android/data/org.example.other");
        // Registered under the authority of the device's external storage documents provider, so
        // document-tree lookups land here.
        Robolectric.setupContentProvider(EmptyFolderProvider.class, "com.android.externalstorage.documents");
        // installFiles is called with the folder directly, without any picker dialog.
        for (File picked : new File[] {dir, other}) { // a readable folder, and another app's folder reached through its document tree
            StartApp.RecordingWebView.loaded.clear();
            activity.getViewModel().installFiles(activity, List.of(picked));
            String error = DownloadTest.sent("parse_error");
            assertTrue(picked + ": " + error, error != null && error.contains("No package files were selected."));
        }
    }

    @Test
    public void withoutStorageAccessInstallOpensTheSettings() throws Exception {
        StartApp.Shown shown = StartApp.start(null);
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        // Denies the all-files access app op; install() with no options must then open the system
        // settings screen for that access.
        allFilesAccess(android.app.AppOpsManager.MODE_ERRORED);
        bridge.install();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", started.getAction());
    }

    @Test
    public void onResumeThePreScanCachesTheIconOfEachApkInDownload() throws Exception {
        // A fresh external folder with access allowed, and the APK placed in Download before the
        // app starts so the scan on resume finds it.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        Files.write(new File(download, "i.apk").toPath(), apk(download.getParentFile()));
        StartApp.Shown shown = StartApp.start(null);
        // The cache folder may not exist yet, in which case list() is null; polled at most 50
        // rounds, about 5 s.
        File icons = new File(shown.controller.get().getCacheDir(), "icon");
        for (int i = 0; i < 50 && (icons.list() == null || icons.list().length == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // One APK in Download gives exactly one cached PNG icon.
        assertEquals(1, icons.list().length);
        assertTrue(icons.list()[0].endsWith(".png"));
    }
}
