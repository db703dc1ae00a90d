package app.install;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.error.ErrorInfo;

/**
 * Builds an InstallState: callers fill the fields of {@link #state}, then build() stamps the time
 * and, with a context set and no label given, takes the label of the package as installed.
 */
public final class InstallStatusBuilder {
    public final InstallState state;
    public Context context;

    public InstallStatusBuilder(String id, InstallStatus status) {
        this.state = new InstallState(id, status);
    }

    public final InstallStatusBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public final InstallStatusBuilder setError(ErrorInfo error, String message) {
        state.error = error;
        state.errorMessage = message;
        return this;
    }

    public final InstallState build() {
        state.timestamp = System.currentTimeMillis();
        if (context != null && state.label == null && state.packageName != null) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(state.packageName, 0);
                state.label = String.valueOf(pm.getApplicationLabel(info));
            } catch (Exception notInstalled) {
                // Not installed (yet): the state keeps the label it was given.
            }
        }
        return state;
    }
}
