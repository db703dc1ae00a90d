// Stand-in for androidx.activity.EdgeToEdge under a renamed name: the default scrims as fields and
// enable(), which hands the styles on to the real EdgeToEdge.enable.
package activity;

import androidx.activity.ComponentActivity;

public final class EdgeToEdge {
    public static final int defaultLightScrim = androidx.activity.EdgeToEdge.getDefaultLightScrim();
    public static final int defaultDarkScrim = androidx.activity.EdgeToEdge.getDefaultDarkScrim();

    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle.real, navigationBarStyle.real);
    }
}
