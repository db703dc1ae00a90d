/*
 * Runs work tied to a bound service on a shared executor. When the service connects, it looks up
 * the executor stored under key 5 in the map kept for scope -1 in ExecutorRegistry.executors,
 * creating the map or the executor if either is missing. It then runs an EdgeScrollRunnable built
 * from 5 and the received binder on that executor. Disconnection does nothing.
 */
package app.binder;

import dispatch.EdgeScrollRunnable;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import executor.ExecutorDefaults;
import executor.ExecutorRegistry;
import executor.TrackingThreadPool;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceBinderConnection implements ServiceConnection {
    /**
     * With a capacity of 1, the queue holds at most one element at a time. Nothing in this class
     * reads or writes it.
     */
    public static final LinkedBlockingQueue queue = new LinkedBlockingQueue<>(1);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        HashMap executors = ExecutorRegistry.executors;
        Executor executor;
        // look up (or lazily create) executor 5 of scope -1
        synchronized (executors) {
            Map map = (Map) executors.get(-1);
            if (map == null) {
                ConcurrentHashMap newMap = new ConcurrentHashMap<>();
                int threadCount = ExecutorDefaults.threadCount;
                executor = TrackingThreadPool.create();
                newMap.put(5, executor);
                executors.put(-1, newMap);
            } else {
                // The scope map can exist without an entry for key 5. The cast means any value
                // stored under that key must be an ExecutorService.
                executor = (ExecutorService) map.get(5);
                if (executor == null) {
                    int threadCount = ExecutorDefaults.threadCount;
                    executor = TrackingThreadPool.create();
                    map.put(5, executor);
                }
            }
        }
        // The task is submitted after the lock is released, so running it never blocks other
        // registry lookups.
        executor.execute(new EdgeScrollRunnable(5, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
