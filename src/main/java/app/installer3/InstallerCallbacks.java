package app.installer3;

import app.bridge.PreloadWebView;
import app.bridge2.BiActionLambda;

import core.AppCallbacks;

/**
 * The page's actions, made once for the activity: each ActionInvoker kind is one action (see
 * ActionInvoker), showToast shows a toast, finish finishes the activity and preloadWebView
 * preloads a web page.
 */
public class InstallerCallbacks extends AppCallbacks {
    public final BiActionLambda showToast = new BiActionLambda(1, this);
    public final ActionInvoker openUrl = new ActionInvoker(this, 0);
    public final ActionInvoker openWithBrowser = new ActionInvoker(this, 1);
    public final ActionInvoker openApp = new ActionInvoker(this, 2);
    public final ActionInvoker uninstallApp = new ActionInvoker(this, 3);
    public final ActionInvoker download = new ActionInvoker(this, 4);
    public final ActionInvoker queryDownloadState = new ActionInvoker(this, 5);
    public final ActionInvoker fileExists = new ActionInvoker(this, 6);
    public final ActionInvoker writeToClipboard = new ActionInvoker(this, 7);
    public final ActionInvoker openWebView = new ActionInvoker(this, 8);
    public final ActionInvoker viewUrl = new ActionInvoker(this, 9);
    public final ActivityFinisher finish = new ActivityFinisher(this);
    public final PreloadWebView preloadWebView = new PreloadWebView();
}
