// Stand-in for OkHttp's duration check (checkDuration) as the files call it: the client's timeout
// in the given unit, as milliseconds. The call site passes only the unit; the amount is TIMEOUT.
package httputil;

import java.util.concurrent.TimeUnit;

public final class Durations {
    public static final long TIMEOUT = 30;

    private Durations() {
    }

    public static int timeoutMillis(TimeUnit unit) {
        long millis = unit.toMillis(TIMEOUT);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
