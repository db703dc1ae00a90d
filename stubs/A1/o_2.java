// Stand-in for FontsContractCompat.FontRequestCallback's failure dispatch under its obfuscated name: run on the
// callback's handler, it reports the failure reason.
package A1;

import androidx.core.provider.FontsContractCompat;

public final class o_2 implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int reason;

    public o_2(FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
