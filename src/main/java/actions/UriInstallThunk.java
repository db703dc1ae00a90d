package actions;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Locale;

import app.brivotor.ApkObbSource;
import app.brivotor.EntrySource;
import app.brivotor.ZipStreamSource;
import app.download.source.UriSource;
import app.functional.Thunk;
import app.install.BaseSessionManager;
import app.install.InstallRequest;
import app.install.InstallState;
import app.install.InstallStatus;

/**
 * The retry of a failed install from its URI (kind 8, the only kind its callers make): run by the
 * session manager 500 ms after it showed the retry state. The file is read again through a source
 * that copies it to disk first (ZipStreamSource for a bundle, one UriSource for a plain APK), and
 * installed again under the ID of the session that shows the retry state (a new session if none
 * does). The new source carries no URI, so a second failure is not retried again.
 */
public final class UriInstallThunk implements Thunk {
    public final BaseSessionManager manager;
    public final int kind;
    public final Uri uri;

    public UriInstallThunk(BaseSessionManager manager, int kind, Uri uri) {
        this.manager = manager;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public Object call() {
        Context context = manager.context;
        UriSource file = new UriSource(context, uri);
        String name;
        try {
            name = file.getFileName();
        } catch (Exception e) {
            name = null;
        }
        EntrySource source;
        if (name != null && name.toLowerCase(Locale.ROOT).endsWith(".apk")) {
            ArrayList entries = new ArrayList();
            entries.add(file);
            source = new ApkObbSource(entries);
        } else {
            source = new ZipStreamSource(context, file);
        }
        InstallRequest request = new InstallRequest(source);
        InstallState retry = retryState();
        if (retry == null) {
            manager.startSession(manager.createSession(request));
            return null;
        }
        // The retry continues the session that shows the retry state, under the same ID.
        source.packageName = retry.packageName;
        source.opened = retry.opened;
        manager.pendingSessions.put(retry.id, request);
        manager.startSession(retry.id);
        return null;
    }

    /**
     * The oldest retry state the manager shows (restored and installing): retries run 500 ms after
     * their state in the same order, and a started one leaves that state.
     */
    private InstallState retryState() {
        InstallState oldest = null;
        for (Object value : manager.sessionStates.values()) {
            InstallState state = (InstallState) value;
            if (state.restored && state.status == InstallStatus.INSTALLING
                    && (oldest == null || state.timestamp < oldest.timestamp)) {
                oldest = state;
            }
        }
        return oldest;
    }
}
