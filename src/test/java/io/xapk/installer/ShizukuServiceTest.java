/*
 * Runs the bridge against a fake Shizuku server and a fake "package" system service. granted()
 * puts packageService into SystemServiceHelper's private cache by reflection, marks the server
 * granted, sets the "solution" preference to "szk" and hands the server binder to Shizuku;
 * noServer() hands it null after each test. The tests check a Shizuku-bound file service that
 * lists another app's data folder, an install that goes through the package service's installer
 * with results delivered by InstallSessionTest's helpers, and app locales set and read back.
 * packageService is static, so one instance serves every test in the class.
 */
package io.xapk.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import app.bridge.InstallerBridge;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With Shizuku granted and "solution" = "szk", the file service, installs and app locales go through the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.RecordingWebView.class, InstallSessionTest.RecordingSession.class})
public class ShizukuServiceTest {
    // One shared instance; its installer's sessions are counted after the install.
    static shizukuserver.PackageService packageService = new shizukuserver.PackageService();

    /** The device's part: Shizuku's server binder and the "package" system service where SystemServiceHelper finds it. */
    static InstallerBridge granted(StartApp.Shown shown, shizukuserver.ShizukuServer server) {
        try {
            // SYSTEM_SERVICE_CACHE is a private static map; placing the fake under "package" makes
            // lookups of that service return it.
            java.lang.reflect.Field services = rikka.shizuku.SystemServiceHelper.class.getDeclaredField("SYSTEM_SERVICE_CACHE");
            services.setAccessible(true);
            ((java.util.Map<String, android.os.IBinder>) services.get(null)).put("package", packageService);
        } catch (ReflectiveOperationException e) {
            // Wrapped unchecked so callers need not handle reflection errors.
            throw new IllegalStateException(e);
        }
        server.granted = true;
        // commit() writes the preference synchronously, so it is set before the binder arrives.
        app.download.AppUtils.prefs.edit().putString("solution", "szk").commit();
        // Hands the server binder over as the system would; the idle after it runs what the binder
        // listeners posted to the main thread.
        rikka.shizuku.Shizuku.onBinderReceived(server, "io.xapk.installer");
        shadowOf(Looper.getMainLooper()).idle();
        return (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
    }

    @After
    public void noServer() {
        // A null binder after each test so the next one starts without a server.
        rikka.shizuku.Shizuku.onBinderReceived(null, "io.xapk.installer");
    }

    @Test
    public void theBoundFileServiceListsAnotherAppsDataFolderForListDirAndThePicker() throws Exception {
        StartApp.Shown shown = StartApp.start(null);
        InstallerBridge bridge = granted(shown, new shizukuserver.ShizukuServer());
        // the binder listener bound FileExplorerStub as the user service
        assertTrue(String.valueOf(shizuku.ServiceBinder.service), shizuku.ServiceBinder.service instanceof io.fileexplorer.FileExplorerStub);
        // Android/data lists installed packages' folders only, unless the service lists it
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        // The folder belongs to no installed package, so it only appears if the Shizuku service
        // lists Android/data.
        new File(data, "org.example.other").mkdirs();
        PickerTest.fill(new File(data, "org.example.other"));
        PickerTest.allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        bridge.install("{\"dir\":\"" + data.getPath() + "\"}"); // sets the picker's useShiZuKu
        String tree = PickerTest.tree(shown, "org.example.other");
        assertTrue(tree, tree.contains("Button \"org.example.other\""));
        org.json.JSONArray listed = new org.json.JSONArray(bridge.listDir(data.getPath()));
        // Exactly one entry: the other app's folder, given by its full path.
        assertEquals(listed.toString(), 1, listed.length());
        assertEquals(new File(data, "org.example.other").getPath(), listed.getJSONObject(0).getString("location"));
    }

    @Test
    public void withSolutionSzkTheInstallIsWrittenAndCommittedThroughTheDevicesPackageService() throws Exception {
        // A fresh temporary folder, since this class has no TemporaryFolder rule.
        File dir = java.nio.file.Files.createTempDirectory("szk").toFile();
        // The host callback grants Shizuku after the package is opened and before the dialog is
        // confirmed.
        InstallSessionTest.install(dir, shown -> granted(shown, new shizukuserver.ShizukuServer()));
        // InstallTask's Shizuku kind opened the session on the package service's installer
        assertEquals(1, packageService.installer.sessions.size());
        // The success delivered through the recorded receiver must reach the page with the package
        // name.
        InstallSessionTest.deliver(android.content.pm.PackageInstaller.STATUS_SUCCESS, new android.content.Intent());
        String state = InstallSessionTest.installState("INSTALLATION_SUCCEED");
        assertTrue(StartApp.RecordingWebView.loaded.toString(), state != null && state.contains(OpenPackageTest.PKG));

        // A second install with a new server must report the failure message from the delivered
        // extras.
        InstallSessionTest.install(dir, shown -> granted(shown, new shizukuserver.ShizukuServer()));
        InstallSessionTest.deliver(android.content.pm.PackageInstaller.STATUS_FAILURE, new android.content.Intent()
                .putExtra(android.content.pm.PackageInstaller.EXTRA_STATUS_MESSAGE, "no space left"));
        state = InstallSessionTest.installState("INSTALLATION_FAILED");
        assertTrue(StartApp.RecordingWebView.loaded.toString(), state != null && state.contains("no space left"));
    }

    @Test
    public void appLocalesAreSetAndReadBackThroughTheDevicesCmd() throws Exception {
        InstallerBridge bridge = granted(StartApp.start(null), new shizukuserver.ShizukuServer());
        assertTrue(bridge.setAppLocale("org.example.one", "fr-FR"));
        // A package name with a quote and a list of two locales must still round-trip unchanged.
        assertTrue(bridge.setAppLocale("org.x'y", "de-DE,it-IT"));
        assertEquals("fr-FR", bridge.getAppLocale("org.example.one"));
        assertEquals("de-DE,it-IT", bridge.getAppLocale("org.x'y"));
        // A package whose locale was never set reads back as an empty string.
        assertEquals("", bridge.getAppLocale("org.example.never"));
    }
}
