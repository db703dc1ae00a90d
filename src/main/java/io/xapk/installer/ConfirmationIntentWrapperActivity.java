/*
 * Hosts a package installer confirmation intent that arrives wrapped in its own launch intent.
 * onCreate reads the session id, a source id and the wrapped intent, then starts the wrapped
 * intent through a result launcher that the constructor registers. Outcomes go back as broadcasts
 * from sendResult, on an action suffixed with the source id. If the activity finishes before any
 * result was delivered, onDestroy cancels the pending confirmation through OffsetValue.
 */
package io.xapk.installer;

import androidx.core.content.IntentCompat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import activity.DownloadCallback;
import activity.ResultRegistry;

import callback.ConfirmationResultCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import result.LifecycleContainer;
import result.LifecycleResultObserver;
import result.RegistryLauncher;

import java.util.LinkedHashMap;

import support.OffsetValue;

public final class ConfirmationIntentWrapperActivity extends DownloadCallback {
    public Intent confirmationIntent;
    public final RegistryLauncher launcher;
    /**
     * This is the only status for which sendResult also attaches the INSTALL_RESULT extra.
     */
    public final int STATUS_SUCCESS = 999999;
    /**
     * Stays -1 until onCreate reads the session id, and is also the fallback when that extra is
     * missing.
     */
    public int sessionId = -1;
    /**
     * Checked in onDestroy; while it stays false, a finishing activity cancels the pending
     * confirmation.
     */
    public boolean resultDelivered = false;
    /**
     * Keeps "0" when the launch intent has no "from" extra.
     */
    public String sourceId = "0";

    public ConfirmationIntentWrapperActivity() {
        // Registration has to happen in the constructor: once the lifecycle reaches STARTED, the
        // check below throws IllegalStateException.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ConfirmationResultCallback callback = new ConfirmationResultCallback(this);
        ResultRegistry registry = this.resultRegistry;
        // The counter is shared, so each instance gets its own key, e.g. "activity_rq#0" and then
        // "activity_rq#1".
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        LinkedHashMap containers = registry.lifecycleContainers;
        // An existing container for the key is reused so its observers accumulate; otherwise the
        // activity's lifecycle is wrapped in a new container.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        // The observer links the key, callback and contract to the lifecycle. It is added both to
        // the lifecycle and to the container's list, and the container is then stored under the
        // key.
        LifecycleResultObserver observer = new LifecycleResultObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        this.launcher = new RegistryLauncher(registry, key, contract, 0);
    }

    public final void sendResult(int callerSessionId, int status, int extraStatus) {
        // The action ends with the source id, e.g. "ACTION_DELIVER_PI_EVENT.0" when no "from" was
        // given. Only receivers registered for that exact action get the result.
        Intent intent = new Intent("ACTION_DELIVER_PI_EVENT." + this.sourceId);
        intent.putExtra("android.content.pm.extra.STATUS", status);
        if (status == this.STATUS_SUCCESS) {
            intent.putExtra("android.intent.extra.INSTALL_RESULT", extraStatus);
        }
        intent.putExtra("android.content.pm.extra.SESSION_ID", callerSessionId);
        sendBroadcast(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sessionId = getIntent().getIntExtra("android.content.pm.extra.SESSION_ID", -1);
        String from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "0";
        }
        this.sourceId = from;
        // From Android 13, the wrapped intent is read with the typed IntentCompat call; earlier
        // versions use the untyped getParcelableExtra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.confirmationIntent = IntentCompat.getParcelableExtra(getIntent(), Intent.EXTRA_INTENT, Intent.class);
        } else {
            this.confirmationIntent = getIntent().getParcelableExtra("android.intent.extra.INTENT");
        }
        // The intent is launched only on first creation. A recreated activity skips launching, so
        // the confirmation is not shown twice.
        if (savedInstanceState == null) {
            Intent intent = this.confirmationIntent;
            if (intent != null) {
                try {
                    this.launcher.launch(intent);
                } catch (Exception e) {
                    // Because -322 differs from STATUS_SUCCESS, only the status and the session id
                    // are broadcast, without INSTALL_RESULT.
                    sendResult(this.sessionId, -322, -322);
                    finish();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing separates a real exit from recreation. On recreation, the confirmation stays
        // pending.
        if (isFinishing() && !this.resultDelivered) {
            Intent intent = this.confirmationIntent;
            if (intent != null) {
                OffsetValue.cancelPending(this, this.sessionId, intent, this.sourceId);
            }
        }
    }
}
