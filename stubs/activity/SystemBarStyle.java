// Stand-in for androidx.activity.SystemBarStyle under a renamed name (the real one is final and made
// by factories): (lightScrim, darkScrim, nightMode, detectDarkMode) as the real constructor takes
// them; real is the served style. nightMode 1 is always light, 2 always dark, 0 follows the system.
package activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final androidx.activity.SystemBarStyle real;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        if (nightMode == 1) {
            real = androidx.activity.SystemBarStyle.light(lightScrim, darkScrim);
        } else if (nightMode == 2) {
            real = androidx.activity.SystemBarStyle.dark(darkScrim);
        } else {
            real = androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
        }
    }
}
