/*
 * Runs tasks on a thread pool while keeping activeCount, the number of tasks accepted by execute
 * that have not finished. execute increments the count before handing the task to the executor,
 * and afterExecute decrements it once a worker completes the task. The constructor links the
 * BoundedTaskQueue back to this pool so the queue can compare pool size against the maximum when
 * deciding whether to accept a task. create builds a pool whose core and maximum sizes both equal
 * ExecutorDefaults.threadCount.
 */
package executor;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts tasks from the moment {@link #execute(Runnable)} accepts them until
 * {@link #afterExecute(Runnable, Throwable)} fires. A rejected task is handed straight to the queue.
 */
public final class TrackingThreadPool extends ThreadPoolExecutor {

    public static final int INITIAL_TASKS = 0;
    public final BoundedTaskQueue queue;
    public final AtomicInteger activeCount = new AtomicInteger(INITIAL_TASKS);

    public TrackingThreadPool(int corePoolSize, int maxPoolSize, TimeUnit timeUnit,
                              BoundedTaskQueue queue, NamedThreadFactory threadFactory) {
        super(corePoolSize, maxPoolSize, 0, timeUnit, queue, threadFactory);
        queue.pool = this;
        this.queue = queue;
    }

    /**
     * A pool of ExecutorDefaults.threadCount workers.
     */
    public static TrackingThreadPool create() {
        int threads = ExecutorDefaults.threadCount;
        return new TrackingThreadPool(threads, threads, TimeUnit.MILLISECONDS, new BoundedTaskQueue(), new NamedThreadFactory("executor"));
    }

    @Override
    public void execute(Runnable command) {
        // After shutdown the task is dropped without an exception and without touching the count.
        if (!isShutdown()) {
            activeCount.incrementAndGet();
            try {
                super.execute(command);
            } catch (RejectedExecutionException e) {
                queue.offerTask(command);
            } catch (Throwable t) {
                activeCount.decrementAndGet();
                throw t;
            }
        }
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        activeCount.decrementAndGet();
        super.afterExecute(r, t);
    }
}
