/*
 * Starts the wrapper activity with a system confirmation intent, a session id of 42 and a from
 * value of "7". If the wrapper launched the intent for a result, the test feeds back RESULT_OK.
 * Then exactly one broadcast must have been sent, with action ACTION_DELIVER_PI_EVENT. followed by
 * the from value, and carrying the session id. Two cases are covered: a confirmation that
 * completes, and a launch that throws.
 */
package io.xapk.installer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The install-confirmation wrapper: launches the system's intent, reports its outcome by broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationWrapperTest {
    Application app = RuntimeEnvironment.getApplication();

    Intent start(Intent confirm) {
        Intent intent = new Intent(app, ConfirmationIntentWrapperActivity.class)
                .putExtra(Intent.EXTRA_INTENT, confirm)
                .putExtra("android.content.pm.extra.SESSION_ID", 42)
                .putExtra("from", "7");
        ConfirmationIntentWrapperActivity activity = Robolectric.buildActivity(ConfirmationIntentWrapperActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Null when the wrapper could not launch the intent; then no result is fed back and only
        // the broadcast is checked.
        ShadowActivity.IntentForResult launched = shadow.getNextStartedActivityForResult();
        if (launched != null) {
            assertEquals(confirm.getAction(), launched.intent.getAction());
            // Feeding the result back must make the wrapper finish once the looper has run.
            shadow.receiveResult(launched.intent, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("ACTION_DELIVER_PI_EVENT.7", sent.get(0).getAction());
        assertEquals(42, sent.get(0).getIntExtra("android.content.pm.extra.SESSION_ID", -1));
        return sent.get(0);
    }

    @Test
    public void launchesTheConfirmationAndBroadcastsItsResult() {
        Intent sent = start(new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        // After a completed confirmation, the status is 999999 and INSTALL_RESULT carries the
        // activity's result code.
        assertEquals(999999, sent.getIntExtra("android.content.pm.extra.STATUS", 0));
        assertEquals(Activity.RESULT_OK, sent.getIntExtra("android.intent.extra.INSTALL_RESULT", 0));
    }

    @Test
    public void aLaunchThatThrowsSendsMinus322() {
        // With checkActivities on, the shadow throws when starting an intent that nothing
        // resolves, which is the throwing case.
        shadowOf(app).checkActivities(true); // no activity resolves the intent: the launch throws
        Intent sent = start(new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        assertEquals(-322, sent.getIntExtra("android.content.pm.extra.STATUS", 0));
    }
}
