package app.download;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.canvas.J_2;
import app.webview.WebViewColors;

/**
 * The static initializer builds the default theme once, when the class is first loaded.
 */
public abstract class ThemeConfig {
    public static long commitDelay = 100L;
    public static final LinkedHashMap pendingDownloads = new LinkedHashMap();
    public static WebViewColors theme;
    public static final ArrayList listeners = new ArrayList();

    static {
        J_2.d(4281721161L);
        J_2.d(4289374890L);
        J_2.d(4294967295L);
        J_2.d(4282992969L);
        J_2.d(4294967295L);
        J_2.d(4290493371L);
        J_2.d(4293848814L);
        J_2.d(4294638330L);
        J_2.d(4294638330L);
        theme = new WebViewColors(J_2.d(4294967295L), J_2.d(4294638330L), J_2.d(4289374890L), J_2.d(4292532954L), 1000L);
    }
}
