// Stand-in for SystemBarStyle.Companion.auto(lightScrim, darkScrim): a bar style that follows the
// system's night mode.
package style;

import activity.ScrimColors;
import activity.SystemBarStyle;

public final class SystemBarStyles {
    private SystemBarStyles() {
    }

    public static SystemBarStyle autoStyle(int lightScrim, int darkScrim) {
        return new SystemBarStyle(lightScrim, darkScrim, 0, ScrimColors.SYSTEM);
    }
}
