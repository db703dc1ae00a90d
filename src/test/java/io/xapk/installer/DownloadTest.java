/*
 * Calls download, queryDownloadState, installFile, fileExists and deleteFile as the page does,
 * against Robolectric's DownloadManager shadow. Page events are read back from the javascript
 * AndroidCallback loads recorded by the web view shadow, with bounded waits that idle the main
 * looper. The first test walks one download through each state and then completion, which renames
 * the .ing file. The second checks that an http URL is refused. It also checks that installFile
 * and deleteFile act only when the page's size and md5 match the file.
 */
package io.xapk.installer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.bridge.InstallerBridge;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

/** download(url, fileJson) as the page calls it: states, completion, installFile, deleteFile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.RecordingWebView.class)
public class DownloadTest {
    /**
     * The page's file JSON: folder apks, file a.apk, a size of 3 and an md5 that fileExists
     * compares once the download finishes.
     */
    static final String FILE = "{\"folder\":\"apks\",\"file\":\"a.apk\",\"size\":3,\"md5\":\"900150983cd24fb0d6963f7d28e17f72\"}";
    StartApp.Shown shown;
    InstallerBridge bridge;
    ShadowDownloadManager manager;

    @Before
    public void start() {
        // The recorded list is static, so it is cleared before each test.
        StartApp.RecordingWebView.loaded.clear();
        shown = StartApp.start(null);
        bridge = (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // a device's ids start at 1, Robolectric's at 0 (which the app reads as "no download")
        dm.enqueue(new DownloadManager.Request(Uri.parse("https://example.org/other")));
        manager = shadowOf(dm);
    }

    /** The page's AndroidCallback for event, waited for (bounded) while background work runs. */
    static String sent(String event) throws InterruptedException {
        // Up to 50 passes of a looper idle plus a 100 ms sleep, about 5 s; returns the first
        // recorded load for event, or null.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String url : StartApp.RecordingWebView.loaded) {
                if (url.startsWith("javascript:AndroidCallback(\"" + event + "\"")) {
                    return url;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * Sets the shadow request's status with 1 of 3 bytes done, then returns the bridge's state
     * JSON for the id.
     */
    String state(long id, int status) throws Exception {
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(id));
        request.setStatus(status);
        request.setBytesSoFar(1);
        request.setTotalSize(3);
        return bridge.queryDownloadState(id);
    }

    @Test
    public void downloadEnqueuesToTheIngPathAndReportsEachState() throws Exception {
        bridge.download("https://example.org/a.apk", FILE);
        assertEquals(2, manager.getRequestCount());
        String start = sent("download_start");
        assertNotNull(StartApp.RecordingWebView.loaded.toString(), start);
        // Pulls the digits after downloadId, whether or not the quotes around the key are
        // backslash-escaped.
        long id = Long.parseLong(start.replaceAll(".*\\\\?\"downloadId\\\\?\":(\\d+).*", "$1"));
        File target = new File(shadowOf(manager.getRequest(id)).getDestination().getPath());
        // The download first goes to a.apk.ing in Download/apks.
        assertTrue(target.getPath(), target.getPath().endsWith("/Download/apks/a.apk.ing"));
        assertEquals("{\"state\":\"Pending\",\"downloadId\":" + id + "}", state(id, DownloadManager.STATUS_PENDING));
        // Only Running reports current and total; the other states give just the state and the id.
        assertEquals("{\"state\":\"Running\",\"current\":1,\"total\":3,\"downloadId\":" + id + "}", state(id, DownloadManager.STATUS_RUNNING));
        // Advances the clock a second so the poller sends download_progress; a later tick after
        // the Failed status sends download_failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the progress poller's tick
        assertTrue(sent("download_progress").contains("\"current\":1,\"total\":3,"));
        assertEquals("{\"state\":\"Paused\",\"downloadId\":" + id + "}", state(id, DownloadManager.STATUS_PAUSED));
        assertEquals("{\"state\":\"Failed\",\"downloadId\":" + id + "}", state(id, DownloadManager.STATUS_FAILED));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(sent("download_failed"));

        // completion: the file is written, DOWNLOAD_COMPLETE renames it and the page hears of it
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), "abc".getBytes());
        // Success plus DOWNLOAD_COMPLETE makes the app drop the .ing suffix, as the check on a.apk
        // shows.
        shadowOf(manager.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shown.controller.get().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        File done = new File(target.getParent(), "a.apk");
        assertTrue(done.exists());
        assertNotNull(StartApp.RecordingWebView.loaded.toString(), sent("download_success"));
        assertEquals("{\"state\":\"Success\",\"downloadId\":" + id + "}", bridge.queryDownloadState(id));
        // The finished file matches FILE's size and md5, so fileExists is true.
        assertTrue(bridge.fileExists(FILE));
    }

    @Test
    public void httpIsRefusedAndThePagesFileJsonInstallsAndDeletesTheFinishedDownload() throws Exception {
        bridge.download("http://example.org/a.apk", FILE);
        // An http URL enqueues nothing, leaving only the dummy request; the failure message
        // mentions https.
        assertEquals(1, manager.getRequestCount());
        assertTrue(sent("download_failed").contains("https"));

        // A real APK from PickerTest written to Download/xapk/a.apk in the app's external files
        // folder.
        File file = new File(shown.controller.get().getExternalFilesDir("Download"), "xapk/a.apk");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), PickerTest.apk(file.getParentFile()));
        // offline.js's fileJson(): folder, file, isExternal, then the size and md5 fields when filled in
        String page = "{\"folder\":\"xapk\",\"file\":\"a.apk\",\"isExternal\":false";
        // The file's MD5 as 32 lowercase hex digits, zero-padded.
        String md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))));
        // Refused: a JSON without size and md5, and one with the right size but an md5 that does
        // not match. For each, fileExists is false, no parse_begin appears within the wait, and
        // deleteFile returns false.
        for (String refused : new String[] {page + "}", page + ",\"size\":" + file.length() + ",\"md5\":\"900150983cd24fb0d6963f7d28e17f72\"}"}) {
            assertFalse(bridge.fileExists(refused));
            bridge.installFile(refused);
            assertNull(sent("parse_begin"));
            assertFalse(bridge.deleteFile(refused));
        }

        // With the real size and md5, installFile parses the APK and reports its package;
        // deleteFile then removes the file once and returns false when called again.
        String json = page + ",\"size\":" + file.length() + ",\"md5\":\"" + md5 + "\"}";
        bridge.installFile(json);
        String parsed = sent("parse_success");
        assertTrue(StartApp.RecordingWebView.loaded.toString(), parsed != null && parsed.contains("\"packageName\":\"org.example.picked\""));
        assertTrue(bridge.deleteFile(json));
        assertFalse(file.exists());
        assertFalse(bridge.deleteFile(json));
    }
}
