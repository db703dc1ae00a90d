/*
 * Keeps the install session bookkeeping that subclasses share. createSession stores the request as
 * pending and publishes a CREATED state. Every later state goes through putState or
 * putStateDelayed, which record it in sessionStates and post a task to ThreadUtils.handler.
 * Subclasses supply startSession, which takes the request back out of pendingSessions.
 */
package app.install;

import kotlin.jvm.functions.Function0;
import tasks.StatePostTask;
import threads.ThreadUtils;
import app.install.worker.InstallTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.collections.CollectionsKt;

public abstract class BaseSessionManager implements SessionRegistry {
    public long sessionCounter;

    public final Handler mainHandler;
    /** Maps session ID to the request until startSession() is called. */
    public final ConcurrentHashMap pendingSessions;
    /** Active session states. */
    public final ConcurrentSkipListMap sessionStates;
    public final Set activeSessions;
    /** Told of every published state, on the main thread (StatePostTask). */
    public final List<InstallListener> listeners = new CopyOnWriteArrayList<>();

    public final Context context;

    public BaseSessionManager(Context context) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        pendingSessions = new ConcurrentHashMap<>();
        sessionStates = new ConcurrentSkipListMap<>();
        activeSessions = Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    public final String createSession(InstallRequest request) {
        String sessionId =
                String.format(
                        Locale.getDefault(), "%d@%s", sessionCounter++, this.getClass().getName());

        pendingSessions.put(sessionId, request);
        var state = new InstallState(sessionId, InstallStatus.CREATED);
        state.timestamp = System.currentTimeMillis();
        putState(sessionId, state);

        return sessionId;
    }

    public final List getSessions() {
        // Returns a snapshot copy in key order, which is string order of the IDs, so 10@… sorts
        // before 2@….
        return Collections.unmodifiableList(CollectionsKt.toMutableList(sessionStates.values()));
    }

    public final void putState(String sessionId, InstallState state) {
        sessionStates.put(sessionId, state);
        // The StatePostTask is built with kind 5 and the state, and runs later on the handler's
        // thread rather than inside the caller.
        var run = new StatePostTask(this, 5, state);
        ThreadUtils.handler.post(run);
    }

    /**
     * Stores the state at once, but posts the InstallTask built with runnable only after 500 ms.
     */
    public final void putStateDelayed(String sessionId, InstallState state, Function0 runnable) {
        sessionStates.put(sessionId, state);
        var run = new InstallTask(runnable, this, state, 1);
        ThreadUtils.handler.postDelayed(run, 500);
    }
}
