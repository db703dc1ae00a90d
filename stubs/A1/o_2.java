// Stand-in for ResourcesCompat.FontCallback's failure dispatch under its obfuscated name: run on the
// callback's handler, it reports the failure reason.
package A1;

public final class o_2 implements Runnable {
    public final C.x_2 callback;
    public final int reason;

    public o_2(C.x_2 callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.b(reason);
    }
}
