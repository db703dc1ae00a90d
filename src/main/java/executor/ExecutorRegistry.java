package executor;

import java.util.HashMap;

/**
 * The app's shared executors: scope -&gt; (executor number -&gt; executor), made on first use by
 * their callers (guarded by synchronizing on the map).
 */
public abstract class ExecutorRegistry {
    public static final HashMap executors = new HashMap();
}
