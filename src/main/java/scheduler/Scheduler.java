package scheduler;

import android.content.Context;

import app.file.request.FileRequest;
import app.icon.IconSaver;
import app.task.IconTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Runs icon jobs on the calling (background) thread, one job per key and kind at a time: one
 * already running is skipped.
 */
public final class Scheduler implements IconSaver {
    private static final Set<String> running = Collections.synchronizedSet(new HashSet<>());
    public final Context context;

    public Scheduler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void schedule(FileRequest request, IconTask task, String key) {
        String job = key + ":" + task.kind;
        if (!running.add(job)) {
            return;
        }
        try {
            task.run();
        } finally {
            running.remove(job);
        }
    }

    @Override
    public void save(FileRequest request, IconTask task, String key) {
        schedule(request, task, key);
    }
}
