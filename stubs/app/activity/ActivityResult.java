// Stand-in for androidx.activity.result.ActivityResult under a renamed name (the real one is final):
// result code and data of an activity started for a result, read as fields.
package app.activity;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
