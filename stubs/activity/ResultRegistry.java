// Stand-in for androidx.activity.result.ActivityResultRegistry as the first-commit files use it:
// they register launchers by hand (registerKey, lifecycleContainers, result.LifecycleResultObserver,
// result.RegistryLauncher), so the key <-> request-code maps live here in the open. It extends the
// real registry, so it passes where one is expected, and launches through the owning activity.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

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
    private static final int FIRST_REQUEST_CODE = 0x10000;

    public final HashMap<Integer, String> rcToKey = new HashMap<>();
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    public final LinkedHashMap<String, LifecycleContainer> lifecycleContainers = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** key -> {callback, contract}, present while the registering owner is started. */
    public final HashMap<String, Object[]> keyToCallback = new HashMap<>();
    public final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();
    private final Random random = new Random();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own, once. */
    public final void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc = random.nextInt(Integer.MAX_VALUE - FIRST_REQUEST_CODE + 1) + FIRST_REQUEST_CODE;
        while (rcToKey.containsKey(rc)) {
            rc = random.nextInt(Integer.MAX_VALUE - FIRST_REQUEST_CODE + 1) + FIRST_REQUEST_CODE;
        }
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    /** Keeps the key <-> code pairs, the launched keys and the undelivered results. */
    public final void saveState(Bundle out) {
        ArrayList<Integer> codes = new ArrayList<>(keyToRc.values());
        ArrayList<String> keys = new ArrayList<>(keyToRc.keySet());
        out.putIntegerArrayList("codes", codes);
        out.putStringArrayList("keys", keys);
        out.putStringArrayList("launched", new ArrayList<>(launchedKeys));
        out.putBundle("pending", new Bundle(pendingResults));
    }

    /** Brings back saveState's pairs, so a result for a code given before a restart finds its key. */
    public final void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        ArrayList<Integer> codes = state.getIntegerArrayList("codes");
        ArrayList<String> keys = state.getStringArrayList("keys");
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = state.getStringArrayList("launched");
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = state.getBundle("pending");
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        for (int n = 0; n < keys.size(); n++) {
            String key = keys.get(n);
            Integer rc = keyToRc.remove(key);
            if (rc != null && !pendingResults.containsKey(key)) {
                rcToKey.remove(rc);
            }
            rcToKey.put(codes.get(n), key);
            keyToRc.put(key, codes.get(n));
        }
    }

    /** Forgets key: its code, its callback, its pending result and its lifecycle observers. */
    public final void unregisterKey(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    /** The owner started: results wait no more, they go to callback. */
    public final void bindCallback(String key, ActivityResultCallback callback, ActivityResultContract contract) {
        keyToCallback.put(key, new Object[]{callback, contract});
        if (parsedPendingResults.containsKey(key)) {
            Object parsed = parsedPendingResults.remove(key);
            callback.onActivityResult(parsed);
        }
        if (pendingResults.containsKey(key)) {
            Bundle stored = pendingResults.getBundle(key);
            pendingResults.remove(key);
            if (stored != null) {
                callback.onActivityResult(contract.parseResult(stored.getInt("resultCode"), (Intent) stored.getParcelable("data")));
            }
        }
    }

    /** A result of an activity started for rc: hands it to the key's callback or keeps it. */
    public final boolean deliver(int rc, int resultCode, Intent data) {
        String key = rcToKey.get(rc);
        if (key == null) {
            return false;
        }
        Object[] entry = keyToCallback.get(key);
        if (entry != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            ((ActivityResultCallback) entry[0]).onActivityResult(((ActivityResultContract) entry[1]).parseResult(resultCode, data));
        } else {
            launchedKeys.remove(key);
            parsedPendingResults.remove(key);
            Bundle stored = new Bundle();
            stored.putInt("resultCode", resultCode);
            stored.putParcelable("data", data);
            pendingResults.putBundle(key, stored);
        }
        return true;
    }

    /** An already parsed result (synchronous results, permissions) for rc. */
    public final boolean deliverParsed(int rc, Object result) {
        String key = rcToKey.get(rc);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Object[] entry = keyToCallback.get(key);
        if (entry == null) {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        } else {
            ((ActivityResultCallback) entry[0]).onActivityResult(result);
        }
        return true;
    }

    @Override
    public <I, O> void onLaunch(final int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
        final ActivityResultContract.SynchronousResult<O> synchronous = contract.getSynchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!deliverParsed(requestCode, synchronous.getValue())) {
                    dispatchResult(requestCode, synchronous.getValue());
                }
            });
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
            intent.setExtrasClassLoader(activity.getClassLoader());
        }
        Bundle optionsBundle = null;
        if (intent.hasExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE)) {
            optionsBundle = intent.getBundleExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE);
            intent.removeExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE);
        } else if (options != null) {
            optionsBundle = options.toBundle();
        }
        String action = intent.getAction();
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            ActivityCompat.requestPermissions(activity, permissions == null ? new String[0] : permissions, requestCode);
        } else if (ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST.equals(action)) {
            IntentSenderRequest request = intent.getParcelableExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST);
            try {
                ActivityCompat.startIntentSenderForResult(activity, request.getIntentSender(), requestCode, request.getFillInIntent(),
                        request.getFlagsMask(), request.getFlagsValues(), 0, optionsBundle);
            } catch (IntentSender.SendIntentException e) {
                new Handler(Looper.getMainLooper()).post(() -> deliver(requestCode, Activity.RESULT_CANCELED,
                        new Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                                .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, e)));
            }
        } else {
            ActivityCompat.startActivityForResult(activity, intent, requestCode, optionsBundle);
        }
    }
}
