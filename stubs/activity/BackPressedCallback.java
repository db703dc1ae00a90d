// Stand-in for an androidx.activity.OnBackPressedCallback subclass (the real abstract class is its
// base, so the real dispatcher runs it). Kind 1 is MainActivity's own, lowest-priority handler: when
// nothing on screen takes the back press (the page's handler is added later and wins), the task
// goes to the background instead of finishing MainActivity, whose onDestroy ends the process.
// Other kinds give the press to the activity's default handling.
package activity;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Activity activity;

    public BackPressedCallback(int kind, Activity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 1) {
            activity.moveTaskToBack(true);
            return;
        }
        setEnabled(false);
        activity.onBackPressed();
    }
}
