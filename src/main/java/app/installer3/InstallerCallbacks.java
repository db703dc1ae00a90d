package app.installer3;

import app.bridge.PreloadWebView;
import app.bridge2.BiActionLambda;

import core.AppCallbacks;

/**
 * The page's actions, made once for the activity: each ActionInvoker kind is one job (see
 * ActionInvoker), fileAction shows a toast, pickAndImport finishes the activity and formatter
 * preloads a web page.
 */
public class InstallerCallbacks extends AppCallbacks {
    public final BiActionLambda fileAction = new BiActionLambda(1, this);
    public final ActionInvoker deleteFiles = new ActionInvoker(this, 0);
    public final ActionInvoker handleXapk = new ActionInvoker(this, 1);
    public final ActionInvoker shareApk = new ActionInvoker(this, 2);
    public final ActionInvoker shareFiles = new ActionInvoker(this, 3);
    public final ActionInvoker selectApk = new ActionInvoker(this, 4);
    public final ActionInvoker shareXapk = new ActionInvoker(this, 5);
    public final ActionInvoker selectFile = new ActionInvoker(this, 6);
    public final ActionInvoker openAction = new ActionInvoker(this, 7);
    public final ActionInvoker qr = new ActionInvoker(this, 8);
    public final ActionInvoker selectFiles = new ActionInvoker(this, 9);
    public final VoidCallback pickAndImport = new VoidCallback(this);
    public final PreloadWebView formatter = new PreloadWebView();
}
