package executor;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A blocking task queue that works together with {@link TrackingThreadPool}: once it holds
 * {@code capacity} tasks it refuses new ones while the pool can still grow.
 */
public final class BoundedTaskQueue extends LinkedBlockingQueue<Runnable> {

    /**
     * Set by the pool's constructor once the executor exists; while it is null, every offer queues
     * the task.
     */
    public volatile TrackingThreadPool pool;
    public final int capacity;

    public BoundedTaskQueue() {
        super();
        this.capacity = Integer.MAX_VALUE;
    }

    /**
     * A false return makes ThreadPoolExecutor try a new thread and reject the task only if that
     * also fails.
     */
    public boolean offerTask(Runnable r) {
        // If the queue is at capacity and the pool can still grow, signal
        // the pool to create a new thread rather than queue the task.
        if (capacity <= super.size()
                && pool != null
                && pool.getPoolSize() < pool.getMaximumPoolSize()) {
            return false;
        }
        return super.offer(r);
    }

    @Override
    public boolean offer(Runnable runnable) {
        return offerTask(runnable);
    }

    /**
     * Non-Runnable arguments return false without touching the queue; remove does the same.
     */
    @Override
    public boolean contains(Object o) {
        return o instanceof Runnable && super.contains((Runnable) o);
    }

    @Override
    public boolean remove(Object o) {
        return o instanceof Runnable && super.remove((Runnable) o);
    }
}
