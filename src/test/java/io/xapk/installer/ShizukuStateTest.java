/*
 * Exercises the Shizuku part of the page bridge under Robolectric. Each test starts MainActivity
 * through StartApp.start and takes the InstallerBridge registered as "Android" on its WebView. It
 * then checks two things: the number checkShizukuState returns, and the shizuku_state callback the
 * page gets after requestShizukuAuth. The first test runs with no binder. The second hands Shizuku
 * a shizukuserver.ShizukuServer binder through a static call and passes null again in a finally
 * block, so later tests start without it.
 */
package io.xapk.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.bridge.InstallerBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page's Shizuku state and permission request, without a server and with the stand-in's binder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.RecordingWebView.class)
public class ShizukuStateTest {
    @Test
    public void withoutServerStateIsUnreachableAndAuthRequestReportsIt() {
        StartApp.Shown shown = StartApp.start(null);
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        // -2: the binder is unreachable (AppUtilsKt.getShizukuStatus)
        assertEquals(-2, bridge.checkShizukuState());
        // loaded is a static list that already holds the start-up loads, so it is emptied to check
        // only what the auth request sends.
        StartApp.RecordingWebView.loaded.clear();
        // with no binder the permission calls throw; MainActions kind 1 falls back to a status refresh
        bridge.requestShizukuAuth();
        // Idling the main looper runs anything the request posted before the recorded loads are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartApp.RecordingWebView.loaded.toString(),
                StartApp.RecordingWebView.loaded.contains("javascript:AndroidCallback(\"shizuku_state\", {\"state\":-2})"));
        // The failed request starts no activity.
        assertEquals(null, shadowOf(shown.controller.get()).getNextStartedActivity());
    }

    @Test
    public void withTheServersBinderTheAuthRequestGrantsAndThePageSeesIt() {
        StartApp.Shown shown = StartApp.start(null);
        InstallerBridge bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        // onBinderReceived is static, so this binder stays in place for the process until the
        // finally block clears it.
        rikka.shizuku.Shizuku.onBinderReceived(new shizukuserver.ShizukuServer(), "io.xapk.installer");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            // Before the request the state reads 0; after it the same call reads 1, so the granted
            // request is what changes it.
            assertEquals(0, bridge.checkShizukuState());
            assertFalse(bridge.shizukuNotSupported());
            StartApp.RecordingWebView.loaded.clear();
            // the stand-in allows the request; the result listener refreshes the page's state
            bridge.requestShizukuAuth();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, bridge.checkShizukuState());
            assertTrue(StartApp.RecordingWebView.loaded.toString(),
                    StartApp.RecordingWebView.loaded.contains("javascript:AndroidCallback(\"shizuku_state\", {\"state\":1})"));
        } finally {
            rikka.shizuku.Shizuku.onBinderReceived(null, "io.xapk.installer");
        }
    }
}
