// Stand-in for androidx.core.content.IntentCompat.getParcelableExtra(intent, EXTRA_INTENT,
// Intent.class) under a renamed name: the intent an intent carries in Intent.EXTRA_INTENT.
package compat;

import android.content.Intent;

import androidx.core.content.IntentCompat;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static Object getIntentExtra(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
    }
}
