/*
 * Runs installs through the platform PackageInstaller and turns its results into published session
 * states. startSession moves a request from pending to QUEUED and hands an InstallTask to a
 * four-thread pool. Results come back through a SessionBroadcastReceiver, handled on a dedicated
 * worker thread, which calls onInstallSucceeded or onInstallFailed with a session index.
 * indexToSessionId maps that index back to a session ID. A failure whose request has a source URI
 * schedules a delayed retry.
 */
package app.install;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import actions.UriInstallThunk;
import providers.DefaultIdProvider;
import app.brivotor.EntrySource;
import app.error.ErrorInfo;
import app.install.worker.InstallTask;

import kotlin.ResultKt;

/**
 * Manages the {@link PackageInstaller} sessions.
 */
public final class PackageInstallerSessionManager extends BaseSessionManager implements SessionCallback {
    /**
     * Maps session index to session ID until the associated session is installed.
     */
    public final ConcurrentHashMap indexToSessionId;

    /** Maps session ID to the name of the source it installs from. */
    public final ConcurrentHashMap sourceNames;

    /** Maps package name to session index. */
    public final ConcurrentHashMap sessionIndexes;

    /** Maps session ID to its install request. */
    public final ConcurrentHashMap pendingInstalls;

    public final PackageInstaller packageInstaller;

    public final ExecutorService executor;

    public PackageInstallerSessionManager(Context context) {
        super(context);
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        this.packageInstaller = installer;
        // The receiver is built with ID 0 and takes this manager as its callback; the same 0
        // appears as the suffix of the action registered below.
        var receiver = new SessionBroadcastReceiver(context, String.valueOf(0));
        receiver.callbacks.add(this);

        var pool = Executors.newFixedThreadPool(4);
        this.executor = pool;


        // Broadcasts are delivered on this thread's looper, so callbacks run off the main thread
        // alongside the pool threads, and the maps they touch are concurrent ones.
        var workerThread = new HandlerThread("Pi Worker");
        this.indexToSessionId = new ConcurrentHashMap();
        this.sourceNames = new ConcurrentHashMap();
        this.sessionIndexes = new ConcurrentHashMap();
        this.pendingInstalls = new ConcurrentHashMap();
        workerThread.start();
        Handler workerHandler = new Handler(workerThread.getLooper());
        // From Android 13 (TIRAMISU) the flagged overload is used, and RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                    receiver,
                    new IntentFilter("ACTION_DELIVER_PI_EVENT.0"),
                    null,
                    workerHandler,
                    Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            context.registerReceiver(
                    receiver,
                    new IntentFilter("ACTION_DELIVER_PI_EVENT.0"),
                    null,
                    workerHandler
            );
        }

    }

    public void onInstallSucceeded(String packageName, int index) {
        boolean restored = false;
        int callbackIndex = index;
        // An index of -1 means the result came without a session index. The package name is then
        // looked up in sessionIndexes, and a match marks the state restored. E.g. (a.b, -1) with
        // sessionIndexes {a.b=3} resolves to index 3.
        if (index == -1) {
            Integer cachedIndex = (Integer) sessionIndexes.get(packageName);
            if(cachedIndex!=null) {
                restored = true;
                callbackIndex = cachedIndex;
            }
        }

        String sessionId = (String) indexToSessionId.get(callbackIndex);
        // If no session is known for the index, or it was already handled, nothing is published.
        if (sessionId == null) {
            return;
        }

        // Removing all three mappings makes a repeated success callback for the same index stop at
        // the lookup above.
        String sourceName = (String) sourceNames.remove(sessionId);
        indexToSessionId.remove(callbackIndex);
        sessionIndexes.remove(packageName);

        InstallStatusBuilder builder = new InstallStatusBuilder(sessionId, InstallStatus.INSTALLATION_SUCCEED);
        InstallState state = builder.state;
        state.packageName = packageName;
        builder.setContext(context);
        state.sourceName = sourceName;
        state.restored = restored;
        putState(sessionId, builder.build());
    }

    public void onInstallFailed(int index, ErrorInfo errorInfo, String errorMessage) {
        String sessionId = (String) indexToSessionId.get(index);
        if (sessionId == null) {
            return;
        }

        String sourceName = (String) sourceNames.remove(sessionId);
        // The request is only read here so the failed state can name the package; it is removed
        // further down.
        InstallRequest request = (InstallRequest) pendingInstalls.get(sessionId);
        String packageName = request != null ? request.source.packageName : null;

        InstallStatusBuilder failedBuilder = new InstallStatusBuilder(sessionId, InstallStatus.INSTALLATION_FAILED);
        InstallState failedState = failedBuilder.state;
        failedState.packageName = packageName;
        failedBuilder.setContext(context);
        failedState.sourceName = sourceName;
        failedBuilder.setError(errorInfo, errorMessage);
        putState(sessionId, failedBuilder.build());

        // Because the request is removed here, only the first failure callback that finds it goes
        // on to the retry below.
        if ((request = (InstallRequest) pendingInstalls.remove(sessionId)) == null) {
            return;
        }

        EntrySource src = request.source;
        Uri uri = src.uri;
        // Only sources with a URI are retried. An INSTALLING state marked restored is stored now,
        // and the InstallTask built with a UriInstallThunk for the same URI runs 500 ms later.
        if (uri != null) {
            Object result;

            // A throw while building or scheduling the retry is caught and wrapped as a Kotlin
            // failure result instead of propagating to the caller.
            try {
                InstallStatusBuilder retryBuilder = new InstallStatusBuilder(sessionId, InstallStatus.INSTALLING);
                InstallState retryState = retryBuilder.state;
                retryState.packageName = src.packageName;
                retryState.opened = src.opened;
                retryBuilder.setContext(context);
                retryState.sourceName = sourceName;
                retryState.restored = true;
                putStateDelayed(sessionId, retryBuilder.build(), new UriInstallThunk(this, 8, uri));
                result = kotlin.Unit.INSTANCE;
            } catch (Throwable failure) {
                result = ResultKt.createFailure(failure);
            }

            Throwable error = b3.j.a(result);
            if (error == null) {
                return;
            }

            error.getMessage();
        }
    }

    public void startSession(String sessionId) {
        // Removing the request makes start one-shot: an unknown or already started ID finds null
        // and does nothing.
        InstallRequest request = (InstallRequest) pendingSessions.remove(sessionId);
        if (request != null) {
            InstallStatus status = InstallStatus.QUEUED;
            InstallState state = new InstallState(sessionId, status);
            EntrySource source = request.source;

            state.packageName = source.packageName;
            state.sourceName = source.getSourceName();
            state.timestamp = System.currentTimeMillis();
            putState(sessionId, state);
            // QUEUED is stored before the task is submitted, so it is recorded ahead of any state
            // the task publishes from the pool.
            Runnable task = new InstallTask(this, sessionId, request, 2);
            executor.submit(task);
        }
    }

    public static PackageInstallerSessionManager instance;

    /** The one manager of the app, made (and its receiver registered) on first use. */
    public static synchronized PackageInstallerSessionManager get(Context context) {
        if (instance == null) instance = new PackageInstallerSessionManager(context.getApplicationContext());
        return instance;
    }

    public static final DefaultIdProvider provider = new DefaultIdProvider(24);
}
