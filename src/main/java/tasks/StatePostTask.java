package tasks;

import app.install.BaseSessionManager;
import app.install.InstallListener;
import app.install.InstallState;

/**
 * Posted on ThreadUtils.handler by BaseSessionManager.putState: hands one published state to every
 * listener of the manager, on the main thread.
 */
public final class StatePostTask implements Runnable {
    public final int kind;
    public final BaseSessionManager manager;
    public final InstallState state;

    public StatePostTask(BaseSessionManager manager, int kind, InstallState state) {
        this.kind = kind;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final void run() {
        for (InstallListener listener : manager.listeners) {
            listener.onStateChanged(state);
        }
    }
}
