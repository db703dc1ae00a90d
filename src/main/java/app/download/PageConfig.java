package app.download;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.canvas.J_2;
import app.webview.WebViewColors;

/**
 * The settings the page hands to config(): the install commit delay, the folder icons, the hosts
 * allowed the bridge, and the web view colours. The static initializer builds the default colours
 * once, when the class is first loaded.
 */
public abstract class PageConfig {
    public static long commitDelay = 100L;
    public static final LinkedHashMap folderIcons = new LinkedHashMap();
    public static WebViewColors webViewColors;
    public static final ArrayList allowedHosts = new ArrayList();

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
        webViewColors = new WebViewColors(J_2.d(4294967295L), J_2.d(4294638330L), J_2.d(4289374890L), J_2.d(4292532954L), 1000L);
    }
}
