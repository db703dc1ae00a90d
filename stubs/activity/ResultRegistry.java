// Stand-in for androidx.activity.result.ActivityResultRegistry as the first-commit files use it:
// they register launchers by hand (registerKey, lifecycleContainers, result.LifecycleResultObserver,
// result.RegistryLauncher), so the key <-> request-code maps are open here. It extends the real
// registry and starts activities for results on its activity; activity.DownloadCallback hands it
// the results (deliver).
package activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

import result.LifecycleContainer;

public class ResultRegistry extends ActivityResultRegistry {
    public final HashMap<Integer, String> rcToKey = new HashMap<>();
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    public final LinkedHashMap<String, LifecycleContainer> lifecycleContainers = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** key -> {callback, contract}, while the registering owner is started. */
    public final HashMap<String, Object[]> keyToCallback = new HashMap<>();
    /** Results that came while the owner was stopped (before onStart, as results do). */
    public final HashMap<String, ActivityResult> pendingResults = new HashMap<>();
    private final Random random = new Random();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own (from 0x10000 up), once. */
    public final void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc;
        do {
            rc = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        } while (rcToKey.containsKey(rc));
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    public final void unregisterKey(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    /** The owner started: a result kept for key goes to callback now, later ones at once. */
    public final void bindCallback(String key, ActivityResultCallback callback, ActivityResultContract contract) {
        keyToCallback.put(key, new Object[]{callback, contract});
        ActivityResult pending = pendingResults.remove(key);
        if (pending != null) {
            callback.onActivityResult(contract.parseResult(pending.getResultCode(), pending.getData()));
        }
    }

    /** The result of an activity started for rc: to the key's callback, or kept; false if rc is not ours. */
    public final boolean deliver(int rc, int resultCode, Intent data) {
        String key = rcToKey.get(rc);
        if (key == null) {
            return false;
        }
        Object[] entry = keyToCallback.get(key);
        boolean launched = launchedKeys.remove(key);
        if (entry != null && launched) {
            ((ActivityResultCallback) entry[0]).onActivityResult(((ActivityResultContract) entry[1]).parseResult(resultCode, data));
        } else {
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    @Override
    public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
        Intent intent = contract.createIntent(activity, input);
        if (ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST.equals(intent.getAction())) {
            IntentSenderRequest request = intent.getParcelableExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST);
            try {
                ActivityCompat.startIntentSenderForResult(activity, request.getIntentSender(), requestCode, request.getFillInIntent(),
                        request.getFlagsMask(), request.getFlagsValues(), 0, options == null ? null : options.toBundle());
            } catch (IntentSender.SendIntentException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options == null ? null : options.toBundle());
    }
}
