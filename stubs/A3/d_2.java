// Stand-in for a posted callback (A3.d_2); kind 2 hands a typeface to a font callback.
package A3;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public d_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Kind 2: deliver the retrieved typeface to the font callback.
        ((FontsContractCompat.FontRequestCallback) target).onTypefaceRetrieved((Typeface) value);
    }
}
