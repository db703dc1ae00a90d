// Stand-in for androidx.activity.SystemBarStyle under a renamed name (the real one is final and
// made by factories): (lightScrim, darkScrim, nightMode, detectDarkMode) as the real constructor
// takes them; real is the served SystemBarStyle they describe. nightMode: 0 follows the system
// (auto), 1 is always light, 2 always dark (Configuration.UI_MODE_NIGHT_*).
package activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;
    public final androidx.activity.SystemBarStyle real;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
        if (nightMode == 1) {
            this.real = androidx.activity.SystemBarStyle.light(lightScrim, darkScrim);
        } else if (nightMode == 2) {
            this.real = androidx.activity.SystemBarStyle.dark(darkScrim);
        } else {
            this.real = androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
        }
    }
}
