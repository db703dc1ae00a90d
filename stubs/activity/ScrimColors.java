// Stand-in for the dark-mode detectors SystemBarStyle takes (Function1<Resources, Boolean>):
// DEFAULT never reports dark (the fixed light style), SYSTEM reports the configuration's night mode
// (the auto style).
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ScrimColors implements Function1<Resources, Boolean> {
    public static final ScrimColors DEFAULT = new ScrimColors(0);
    public static final ScrimColors SYSTEM = new ScrimColors(1);

    public final int kind;

    public ScrimColors(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        if (kind == 0) {
            return Boolean.FALSE;
        }
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
