/*
 * Turns app state objects into page callbacks. sendState maps each recognised state to an event
 * name and a JSON payload, and sendEvent wraps these in a javascript: URL passed to the inherited
 * evaluate. PageEvent states carry a handled flag that sendState sets before building the payload,
 * so each one is sent at most once even if it is delivered again. SharedText has no such flag and
 * is sent every time it arrives. Every other object is ignored.
 */
package app.web;

import android.net.Uri;

import app.download.source.DownloadInfo;
import app.importer.InstallStateChanged;
import app.importer.ShizukuState;
import app.importer.PackageAdded;
import app.importer.DownloadStart;
import app.importer.DownloadProgress;
import app.importer.DownloadEnd;
import app.importer.PageEvent;
import app.importer.PackageReplaced;
import app.importer.FileListState;
import app.importer.MatchState;
import app.importer.BackupFailed;
import app.importer.BackupBegin;
import app.importer.PackageState;
import app.importer.InstallCancel;
import app.importer.BackupProgress;
import app.importer.PackageRemoved;
import app.importer.BackupSuccess;
import app.importer.UriState;
import app.install.InstallState;
import app.webstate.WebNavigator;

import importer.SharedText;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The installer page's navigator: loads the start or embedded page into the WebView and sends the
 * app's events to the page as AndroidCallback(event, json).
 */
public class WebAssetsInjector extends WebNavigator {
    public WebAssetsInjector(CoroutineScope scope) {
        super(scope);
    }

    public final void sendEvent(String event, JSONObject data) {
        // JSONObject.quote makes the event name a JS string literal, and the data object prints as
        // JSON. For example, backup_begin with packageName a.b gives
        // javascript:AndroidCallback("backup_begin", {"packageName":"a.b"}).
        evaluate("javascript:AndroidCallback(" + JSONObject.quote(event) + ", " + data + ")");
    }

    /**
     * Sends one view-model state to the page, once (a state already handled is skipped):
     * action_view_uri {hashCode, uri} (the page answers with handleActionViewUri / installRef /
     * cleanRef(hashCode)), shared_text {text, title, subject}, package_added / package_removed /
     * package_replaced {packageName}, download_start {downloadId, file}, download_progress
     * {downloadId, current, total, file}, download_success / download_failed {downloadId, file,
     * message}, install_state {id, status, packageName, label, errorCode, errorMessage},
     * install_cancel {id, packageName, appName, versionName} (pending plan from metaLookup),
     * shizuku_state {state}, file_list {files}, backup_begin {packageName}, backup_progress {file,
     * current, total}, backup_success {packageName, uri}, backup_failed {packageName, message}.
     */
    public final void sendState(Object state, Function1 metaLookup) {
        // Only PageEvent and SharedText instances reach the mapping below.
        if (!(state instanceof PageEvent) && !(state instanceof SharedText)) {
            return;
        }
        if (state instanceof PageEvent) {
            PageEvent pageEvent = (PageEvent) state;
            if (pageEvent.handled) {
                return;
            }
            // The flag is set before the JSON is built, so a state that throws during
            // serialisation or matches no branch is still marked handled and is not sent later.
            pageEvent.handled = true;
        }
        try {
            JSONObject data = new JSONObject();
            String event;
            if (state instanceof UriState) {
                Uri uri = ((UriState) state).uri;
                event = "action_view_uri";
                // The absolute value of the uri's hash is the identifier the page echoes back. For
                // example, a hash of -42 is sent as 42.
                data.put("hashCode", Math.abs(uri.hashCode()));
                data.put("uri", uri.toString());
            } else if (state instanceof SharedText) {
                SharedText shared = (SharedText) state;
                event = "shared_text";
                data.put("text", shared.text);
                data.put("title", shared.title);
                data.put("subject", shared.subject);
            } else if (state instanceof PackageAdded) {
                event = "package_added";
                data.put("packageName", ((PackageAdded) state).packageName);
            } else if (state instanceof PackageRemoved) {
                event = "package_removed";
                data.put("packageName", ((PackageRemoved) state).packageName);
            } else if (state instanceof PackageReplaced) {
                event = "package_replaced";
                data.put("packageName", ((PackageReplaced) state).packageName);
            } else if (state instanceof DownloadStart) {
                DownloadStart info = (DownloadStart) state;
                event = "download_start";
                data.put("downloadId", info.downloadId);
                data.put("file", fileJson(info.fileInfo));
            } else if (state instanceof DownloadProgress) {
                DownloadProgress progress = (DownloadProgress) state;
                event = "download_progress";
                data.put("downloadId", progress.downloadId);
                data.put("current", progress.downloaded);
                data.put("total", progress.total);
                data.put("file", fileJson(progress.fileInfo));
            } else if (state instanceof DownloadEnd) {
                DownloadEnd ready = (DownloadEnd) state;
                // One state type gives two event names depending on its success flag, and message
                // is added only when it is non-null.
                event = ready.success ? "download_success" : "download_failed";
                data.put("downloadId", ready.downloadId);
                data.put("file", fileJson(ready.fileInfo));
                if (ready.message != null) {
                    data.put("message", ready.message);
                }
            } else if (state instanceof InstallStateChanged || state instanceof MatchState || state instanceof PackageState) {
                InstallState install = state instanceof InstallStateChanged ? ((InstallStateChanged) state).installState
                        : state instanceof MatchState ? ((MatchState) state).installState : ((PackageState) state).installState;
                event = "install_state";
                data.put("id", install.id);
                data.put("status", String.valueOf(install.status));
                // JSONObject.put with a null value removes the key, so a null packageName, label
                // or errorMessage is simply left out of the payload.
                data.put("packageName", install.packageName);
                data.put("label", install.label);
                if (install.error != null) {
                    // errorCode is sent only when an error object is set.
                    data.put("errorCode", install.error.code);
                }
                data.put("errorMessage", install.errorMessage);
            } else if (state instanceof InstallCancel) {
                String id = ((InstallCancel) state).id;
                event = "install_cancel";
                data.put("id", id);
                // With no lookup, or when the lookup gives no CacheEntry with appMeta, the event
                // carries only the id.
                Object entry = metaLookup != null ? metaLookup.invoke(id) : null;
                if (entry instanceof cache.CacheEntry && ((cache.CacheEntry) entry).appMeta != null) {
                    appinfo.AppMeta appMeta = ((cache.CacheEntry) entry).appMeta;
                    data.put("packageName", appMeta.packageName);
                    data.put("appName", appMeta.appName);
                    data.put("versionName", appMeta.versionName);
                }
            } else if (state instanceof ShizukuState) {
                event = "shizuku_state";
                data.put("state", ((ShizukuState) state).state);
            } else if (state instanceof FileListState) {
                event = "file_list";
                // The files collection is wrapped as a JSON array.
                data.put("files", new JSONArray(((FileListState) state).files));
            } else if (state instanceof BackupBegin) {
                event = "backup_begin";
                data.put("packageName", ((BackupBegin) state).packageName);
            } else if (state instanceof BackupProgress) {
                BackupProgress sized = (BackupProgress) state;
                event = "backup_progress";
                // The file field of the progress event carries the package name.
                data.put("file", sized.packageName);
                data.put("current", sized.current);
                data.put("total", sized.total);
            } else if (state instanceof BackupSuccess) {
                BackupSuccess done = (BackupSuccess) state;
                event = "backup_success";
                data.put("packageName", done.packageName);
                data.put("uri", String.valueOf(done.uri));
            } else if (state instanceof BackupFailed) {
                BackupFailed failed = (BackupFailed) state;
                event = "backup_failed";
                data.put("packageName", failed.packageName);
                data.put("message", failed.message);
            } else {
                // A PageEvent of any other type is dropped here after it has been marked handled.
                return;
            }
            sendEvent(event, data);
        } catch (JSONException e) {
            // every value put is a plain string or number
        }
    }

    /**
     * A null info gives an empty object, so download events always include the file key.
     */
    private static JSONObject fileJson(DownloadInfo info) throws JSONException {
        JSONObject file = new JSONObject();
        if (info != null) {
            file.put("url", info.url);
            file.put("folder", info.folder);
            file.put("file", info.fileName);
            file.put("md5", info.md5);
            file.put("size", info.size);
            file.put("isExternal", info.isExternal);
        }
        return file;
    }
}
