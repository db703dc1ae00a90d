// Runnable the service connection hands to its executor. Kind 5 hands the connected binder to the
// waiters in ServiceBinderConnection.queue (DeviceIdProvider takes it from there).
package dispatch;

import app.binder.ServiceBinderConnection;

public final class EdgeScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public EdgeScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            try {
                ServiceBinderConnection.queue.put(target);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
