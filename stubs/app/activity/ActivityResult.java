// Stand-in for androidx.activity.result.ActivityResult under a renamed name (the real one is
// final): the result code and data intent of an activity started for a result, read as fields.
package app.activity;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final Intent getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + androidx.activity.result.ActivityResult.resultCodeToString(resultCode) + ", data=" + data + '}';
    }
}
