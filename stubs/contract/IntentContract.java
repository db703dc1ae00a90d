// Stand-in for ActivityResultContracts.StartActivityForResult (false) and
// StartIntentSenderForResult (true) under one renamed name: both give an app.activity.ActivityResult.
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.activity.ActivityResult;

public final class IntentContract extends ActivityResultContract {
    public final boolean intentSender;

    public IntentContract(boolean intentSender) {
        this.intentSender = intentSender;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (intentSender) {
            return new Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST, (IntentSenderRequest) input);
        }
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
