// Stand-in for androidx.browser.customtabs.CustomTabsIntent.Builder under a renamed name, with the
// state the files set as fields (intent, idProvider, sessionEnabled, extras). build() adds the
// extras the real builder puts on a Custom Tabs intent (session, colours, share state) and the
// given extras, and gives the pair (intent, start animation bundle) as the files read it:
// app.internal.ComponentHost primary / secondary.
package tabs;

import android.content.Intent;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import app.internal.ComponentHost;

public final class TabsBuilder {
    /** A ComponentHost mode none of its branches handles: a plain (intent, bundle) pair. */
    public static final int CUSTOM_TABS_MODE = 29;

    public Object intent = new Intent(Intent.ACTION_VIEW);
    public Object idProvider;
    public boolean sessionEnabled = true;
    public Bundle extras;

    public final ComponentHost build() {
        Intent target = (Intent) intent;
        CustomTabsIntent real = new CustomTabsIntent.Builder().build();
        Bundle defaults = real.intent.getExtras();
        if (defaults != null) {
            if (!sessionEnabled) {
                defaults.remove(CustomTabsIntent.EXTRA_SESSION);
            }
            Bundle present = target.getExtras();
            if (present != null) {
                for (String key : present.keySet()) {
                    defaults.remove(key);
                }
            }
            target.putExtras(defaults);
        }
        if (extras != null) {
            target.putExtras(extras);
        }
        return new ComponentHost(target, CUSTOM_TABS_MODE, real.startAnimationBundle);
    }
}
