package oaid;

import java.util.concurrent.CountDownLatch;

/**
 * Started after each InitSdk call: when the SDK has not answered within five seconds, the waiting
 * fetchOaid is released with what it has (an empty id).
 */
public final class OaidTimeout implements Runnable {
    @Override
    public final void run() {
        CountDownLatch latch = OaidHelper.INSTANCE.getLatch();
        try {
            Thread.sleep(5000L);
        } catch (InterruptedException e) {
            // released early
        }
        if (latch != null) {
            latch.countDown();
        }
    }
}
