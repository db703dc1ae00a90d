/*
 * Holds a fixed pool of four worker threads made by PoolThreadFactory, plus a freely settable tag.
 */
package app.task2;

import common.TaskBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskPool extends TaskBase {

    public final ExecutorService executor;
    public Object tag;

    public TaskPool() {
        super(0);
        this.executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    }
}
