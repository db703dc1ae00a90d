/*
 * Lazily creates one shared AppInstance holding a TaskPool. Double-checked locking on the volatile
 * field means threads racing on first use all get the same single instance.
 */
package app.task2;

import common.TaskBase;

public final class AppInstance extends TaskBase {

    public static volatile AppInstance instance;
    public final TaskPool taskPool;

    public AppInstance() {
        super(0);
        this.taskPool = new TaskPool();
    }

    public static AppInstance getInstance() {
        AppInstance app = instance;
        if (app != null)
            return app;
        synchronized (AppInstance.class) {
            app = instance;
            if (app == null) {
                return instance = new AppInstance();
            }
            return app;
        }
    }
}
