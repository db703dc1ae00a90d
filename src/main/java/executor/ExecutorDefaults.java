package executor;

/**
 * Worker count for the app's pools: one per processor, at least two.
 */
public abstract class ExecutorDefaults {
    public static final int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
}
