package Y2;

import android.app.Application;

import app.download.WebViewPool;

import io.xapk.installer.ui.InstallerWebView;

import java.util.Stack;

/**
 * XApkApplication's names: the application it starts and the spare WebViews
 * (WebViewPool.spareViews).
 */
public abstract class AppState {
    public static Application application;
    public static final Stack<InstallerWebView> spareWebViews = WebViewPool.spareViews;
}
