/*
 * Drives one .xapk install from start to finish under Robolectric. A shadow session records each
 * stream the program writes and the receiver it passes to commit. install() opens the package,
 * confirms the selection dialog and checks the recorded bytes and the extracted OBB. deliver()
 * then plays a system status back through that receiver, and installState() finds the page message
 * that reports the outcome. The recorder's fields are static, so install() resets them first, and
 * deliver() only works after an install has committed.
 */
package io.xapk.installer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Environment;
import android.os.Looper;

import compose.ComposeContent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

/** Confirm in the selection dialog installs the .xapk through one PackageInstaller session. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.RecordingWebView.class, InstallSessionTest.RecordingSession.class})
public class InstallSessionTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Keeps what the program writes to a session, by name. */
    @Implements(PackageInstaller.Session.class)
    public static class RecordingSession extends ShadowPackageInstaller.ShadowSession {
        /**
         * Keyed by the name passed to openWrite; the LinkedHashMap keeps write order, and a second
         * write under the same name replaces the earlier stream.
         */
        static final Map<String, ByteArrayOutputStream> written = new LinkedHashMap<>();
        /**
         * Stays null until commit runs; install() polls on it and deliver() sends through it.
         */
        static IntentSender committed;
        /**
         * Holds the session id of every session that wrote or committed; as a set, a size of 1
         * proves all writes and the commit used one session.
         */
        static final java.util.Set<Integer> sessions = new java.util.HashSet<>();

        @Implementation
        @Override
        protected OutputStream openWrite(String name, long offset, long length) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            written.put(name, out);
            // sessionId is a private field of the shadow session, so it is read by reflection.
            sessions.add(org.robolectric.util.ReflectionHelpers.getField(this, "sessionId"));
            return out;
        }

        @Implementation
        @Override
        protected void commit(IntentSender statusReceiver) {
            committed = statusReceiver;
            sessions.add(org.robolectric.util.ReflectionHelpers.getField(this, "sessionId"));
        }
    }

    // Taken from OpenPackageTest so the entry names and the OBB path match the built .xapk.
    static String pkg = OpenPackageTest.PKG;

    /** Opens the .xapk, runs host (the device's part), confirms its selection dialog and waits for the commit. */
    static void install(File dir, java.util.function.Consumer<StartApp.Shown> host) throws Exception {
        // The recorder is static: without this reset, a previous install's streams or receiver
        // would end the commit loop early and pass the assertions.
        RecordingSession.written.clear();
        RecordingSession.sessions.clear();
        RecordingSession.committed = null;
        File xapk = OpenPackageTest.xapk(dir);
        StartApp.Shown shown = OpenPackageTest.open(xapk);
        host.accept(shown);
        app.bridge.InstallerBridge bridge = (app.bridge.InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        // The ref is the absolute hash code of the file URI, the same value open() passed to
        // installRef.
        bridge.installConfirm(Math.abs(android.net.Uri.fromFile(xapk).hashCode()));
        shadowOf(Looper.getMainLooper()).idle();
        // the arm64 split is not preselected on a device without that ABI: switch it on
        ComposeContent.toggle(shown.controller.get(), "arm64-v8a native code");
        ComposeContent.click(shown.controller.get(), "Confirm");
        // Up to 300 rounds, each advancing the main looper clock 100 ms and sleeping 100 ms so
        // background work can run, about 30 s at most.
        for (int i = 0; i < 300 && RecordingSession.committed == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the commit delay
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        try (ZipFile zip = new ZipFile(xapk)) {
            assertEquals(1, RecordingSession.sessions.size());
            // The base APK is expected under the name "0.apk" and the arm64 split under "1.apk".
            assertArrayEquals(zip.getInputStream(zip.getEntry(pkg + ".apk")).readAllBytes(), RecordingSession.written.get("0.apk").toByteArray());
            assertArrayEquals(zip.getInputStream(zip.getEntry("config.arm64_v8a.apk")).readAllBytes(), RecordingSession.written.get("1.apk").toByteArray());
        }
        // The OBB entry must be extracted to external storage under the same relative path it had
        // in the zip.
        File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + pkg + "/main.42." + pkg + ".obb");
        assertEquals("obb data", Files.readString(obb.toPath()));
        assertTrue(RecordingSession.committed != null);
    }

    /** Delivers a PackageInstaller status to the program's commit receiver, as the system does. */
    static void deliver(int status, Intent extras) throws Exception {
        // Adds the status and package name to the caller's intent, so extras carries both the
        // test's own extras and these.
        extras.putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, pkg);
        RecordingSession.committed.sendIntent(RuntimeEnvironment.getApplication(), 0, extras, null, null);
        // 20 rounds give 2 s of real time and 10 s of looper time.
        for (int i = 0; i < 20; i++) { // the receiver runs on the manager's worker thread, then posts to main
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    // Returns the first loaded URL with an "install_state" key that contains status anywhere, so a
    // failure message can be checked in it too; null if none.
    static String installState(String status) {
        for (String url : StartApp.RecordingWebView.loaded) {
            if (url.contains("\"install_state\"") && url.contains(status)) {
                return url;
            }
        }
        return null;
    }

    /** One test: a second Robolectric application would meet the first one's static holders. */
    @Test
    public void confirmedXapkIsWrittenToOneSessionAndCommittedThenConfirmedAndEnded() throws Exception {
        // Cleared so the manager is built again for this test's application.
        app.install.PackageInstallerSessionManager.instance = null; // one manager per application
        install(tmp.getRoot(), shown -> {});
        // Pending user action carrying a confirm intent must make the program start
        // ConfirmationIntentWrapperActivity.
        deliver(PackageInstaller.STATUS_PENDING_USER_ACTION, new Intent().putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL")));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmationIntentWrapperActivity.class.getName(), started.getComponent().getClassName());
        deliver(PackageInstaller.STATUS_SUCCESS, new Intent());
        assertTrue(installState("INSTALLATION_SUCCEED") != null);

        // open() clears the loaded URLs, so the success message of the first round is gone before
        // installState looks for the failure.
        install(tmp.getRoot(), shown -> {});
        deliver(PackageInstaller.STATUS_FAILURE_CONFLICT, new Intent().putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "signatures differ"));
        String state = installState("INSTALLATION_FAILED");
        // The status message from the delivered extras must reach the page.
        assertTrue(state, state != null && state.contains("signatures differ"));
    }
}

