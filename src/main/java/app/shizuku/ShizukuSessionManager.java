package app.shizuku;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import actions.UriInstallThunk;
import app.brivotor.EntrySource;
import app.error.ErrorInfo;
import app.install.BaseSessionManager;
import app.install.InstallRequest;
import app.install.InstallState;
import app.install.InstallStatus;
import app.install.InstallStatusBuilder;
import app.install.SessionBroadcastReceiver;
import app.install.SessionCallback;
import app.install.worker.InstallTask;
import rikka.shizuku.Shizuku;

/**
 * The session manager for installs through Shizuku: the twin of PackageInstallerSessionManager
 * whose tasks (InstallTask's Shizuku kind) open sessions on the privileged installer. Its results
 * arrive on "ACTION_DELIVER_PI_EVENT." + the Shizuku uid, which is also the "from" of the
 * confirmation. Needs Shizuku's binder: the constructor reads its uid.
 */
public final class ShizukuSessionManager extends BaseSessionManager implements SessionCallback {
    /** The Shizuku uid (0 root, 2000 shell): the suffix of the result action. */
    public final int sourceId;

    /** Maps PackageInstaller session id to session ID until the session is installed. */
    public final ConcurrentHashMap indexToSessionId = new ConcurrentHashMap();

    /** Maps session ID to the name of its source. */
    public final ConcurrentHashMap installerPackages = new ConcurrentHashMap();

    /** Maps package name to PackageInstaller session id. */
    public final ConcurrentHashMap sessionIndexes = new ConcurrentHashMap();

    /** Maps session ID to its install request. */
    public final ConcurrentHashMap pendingInstalls = new ConcurrentHashMap();

    public final ExecutorService executor = Executors.newFixedThreadPool(4);

    public static ShizukuSessionManager instance;

    public ShizukuSessionManager(Context context) {
        super(context);
        this.sourceId = Shizuku.getUid();
        String from = String.valueOf(sourceId);
        var receiver = new SessionBroadcastReceiver(context, from);
        receiver.callbacks.add(this);
        var workerThread = new HandlerThread("Szk Worker");
        workerThread.start();
        Handler workerHandler = new Handler(workerThread.getLooper());
        IntentFilter filter = new IntentFilter("ACTION_DELIVER_PI_EVENT." + from);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, null, workerHandler, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, null, workerHandler);
        }
    }

    /** The one Shizuku manager of the app, made on first use (Shizuku must be running). */
    public static synchronized ShizukuSessionManager get(Context context) {
        if (instance == null) instance = new ShizukuSessionManager(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onInstallSucceeded(String packageName, int index) {
        boolean restored = false;
        int callbackIndex = index;
        if (index == -1) {
            Integer cachedIndex = (Integer) sessionIndexes.get(packageName);
            if (cachedIndex != null) {
                restored = true;
                callbackIndex = cachedIndex;
            }
        }
        String sessionId = (String) indexToSessionId.get(callbackIndex);
        if (sessionId == null) {
            return;
        }
        String installerPackage = (String) installerPackages.remove(sessionId);
        indexToSessionId.remove(callbackIndex);
        sessionIndexes.remove(packageName);

        InstallStatusBuilder builder = new InstallStatusBuilder(sessionId, InstallStatus.INSTALLATION_SUCCEED);
        InstallState state = builder.state;
        state.packageName = packageName;
        builder.setContext(context);
        state.sourceName = installerPackage;
        state.restored = restored;
        state.viaShizuku = true;
        putState(sessionId, builder.build());
    }

    @Override
    public void onInstallFailed(int index, ErrorInfo errorInfo, String errorMessage) {
        String sessionId = (String) indexToSessionId.get(index);
        if (sessionId == null) {
            return;
        }
        String installerPackage = (String) installerPackages.remove(sessionId);
        InstallRequest request = (InstallRequest) pendingInstalls.remove(sessionId);
        EntrySource src = request != null ? request.source : null;

        InstallStatusBuilder builder = new InstallStatusBuilder(sessionId, InstallStatus.INSTALLATION_FAILED);
        InstallState state = builder.state;
        state.packageName = src != null ? src.packageName : null;
        builder.setContext(context);
        state.sourceName = installerPackage;
        state.viaShizuku = true;
        builder.setError(errorInfo, errorMessage);
        putState(sessionId, builder.build());

        // As in PackageInstallerSessionManager: one retry from the URI, shown after 500 ms.
        Uri uri = src != null ? src.uri : null;
        if (uri != null) {
            InstallStatusBuilder retryBuilder = new InstallStatusBuilder(sessionId, InstallStatus.INSTALLING);
            InstallState retryState = retryBuilder.state;
            retryState.packageName = src.packageName;
            retryState.opened = src.opened;
            retryBuilder.setContext(context);
            retryState.sourceName = installerPackage;
            retryState.restored = true;
            retryState.viaShizuku = true;
            putStateDelayed(sessionId, retryBuilder.build(), new UriInstallThunk(this, 8, uri));
        }
    }

    @Override
    public void startSession(String sessionId) {
        InstallRequest request = (InstallRequest) pendingSessions.remove(sessionId);
        if (request != null) {
            InstallState state = new InstallState(sessionId, InstallStatus.QUEUED);
            EntrySource source = request.source;
            state.packageName = source.packageName;
            state.sourceName = source.getSourceName();
            state.timestamp = System.currentTimeMillis();
            state.viaShizuku = true;
            putState(sessionId, state);
            // Any kind other than 0, 1 and 2 is InstallTask's Shizuku install.
            executor.submit(new InstallTask(this, sessionId, request, 3));
        }
    }
}
