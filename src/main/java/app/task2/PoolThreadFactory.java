/*
 * Gives each new thread a numbered name from a shared counter, starting at task_pool_0.
 */
package app.task2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of TaskPool's executor ("task_pool_0", "task_pool_1", ...).
 */
public final class PoolThreadFactory implements ThreadFactory {
    /**
     * The counter is atomic, so concurrent newThread calls never get the same number.
     */
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("task_pool_" + count.getAndIncrement());
        return thread;
    }
}
