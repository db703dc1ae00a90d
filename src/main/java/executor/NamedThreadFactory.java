/*
 * Creates non-daemon NamedThread workers at normal priority, naming each prefix-pool-N-thread-M,
 * where N is taken once per factory from a JVM-wide counter and M from the factory's own
 * AtomicLong value.
 */
package executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import threading.NamedThread;

/**
 * Produces non-daemon {@link NamedThread}s. The name encodes the pool prefix, a global pool counter
 * and a per-factory sequence.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final String namePrefix;
    public final int    priority = Thread.NORM_PRIORITY;

    public NamedThreadFactory(String prefix) {
        this.namePrefix = prefix + "-pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public byte byteValue() {
        // Narrows through int, so once the sequence passes 127 the byte wraps to negative values.
        return (byte) (int) get();
    }

    @Override
    public Thread newThread(Runnable r) {
        // The sequence starts at 0, so the first factory built with prefix "executor" names its
        // first thread executor-pool-1-thread-0.
        String name = namePrefix + getAndIncrement();
        Thread t = new NamedThread(r, name);

        t.setDaemon(false);
        t.setPriority(priority);

        return t;
    }

    @Override
    public short shortValue() {
        return (short) (int) get();
    }
}
