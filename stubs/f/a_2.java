// Stand-in for AndroidX's activity result contracts under an obfuscated name (f.a_2): kind 0 is
// RequestMultiplePermissions (handed to the real one), kind 1 StartActivityForResult.
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 extends ActivityResultContract {
    // 0: request several permissions (String[] -> Map of grants); 1: start an activity for its
    // result (Intent -> app.activity.ActivityResult)
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            return new ActivityResultContracts.RequestMultiplePermissions().createIntent(context, (String[]) input);
        }
        return (Intent) input;
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        if (kind == 0) {
            return new ActivityResultContracts.RequestMultiplePermissions().getSynchronousResult(context, (String[]) input);
        }
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 0) {
            return new ActivityResultContracts.RequestMultiplePermissions().parseResult(resultCode, intent);
        }
        return new app.activity.ActivityResult(resultCode, intent);
    }
}
