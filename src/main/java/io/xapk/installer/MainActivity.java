/*
 * Main screen of the installer. The constructor wires an AppBroadcastReceiver back to this
 * activity, sets up a lazily created ImportViewModel and builds the action handlers. onCreate
 * finishes other tracked activities, sets the Compose content, attaches the Shizuku listeners and
 * handles the launch intent. Package broadcasts (received only between onStart and onStop),
 * download callbacks, and VIEW or SEND intents are all turned into events on the view model.
 * onDestroy tears down web views and listeners, finishes every tracked activity and then kills the
 * process.
 */
package io.xapk.installer;

import app.download.source.DownloadInfo;

import download.ActivityRegistry;
import app.download.WebViewPool;
import app.download.AppUtils;
import app.download.DownloadListener;
import app.download.PageConfig;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import activity.BackPressedCallback;
import activity.DownloadCallback;

import compose.ComposeContent;

import io.xapk.installer.ui.InstallerWebView;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Stack;

import kotlin.jvm.internal.Reflection;

import app.installer.ui2.ActionHandler;
import app.installer.ui2.ActivityProvider;
import app.installer.ui2.BinderDeadListener;
import app.installer.ui2.BinderReceivedListener;
import app.installer.ui2.InstallerScreen;
import app.installer.ui2.MainActions;
import main.PackageEventListener;
import app.installer.ui2.PermissionResultListener;

import listeners.ActivityCallbacks;

import runtime.ComposableLambda;

import rikka.shizuku.Shizuku;

import importer.BaseImportViewModel;
import app.importer.IconScanSuspend;
import app.importer.PackageAdded;
import app.importer.DownloadStart;
import app.importer.DownloadProgress;
import app.importer.DownloadEnd;
import app.importer.ImportViewModel;
import app.importer.PackageReplaced;
import importer.SharedText;
import app.importer.PackageRemoved;
import app.importer.UriState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

public final class MainActivity extends DownloadCallback implements PackageEventListener, DownloadListener {
    /**
     * Holds the package and download listeners set in onCreate, plus the lazily created download
     * controller whose receiver onDestroy unregisters.
     */
    public final ActivityCallbacks callbacks = new ActivityCallbacks();
    /**
     * Non-null from construction until onDestroy sets it to null.
     */
    public AppBroadcastReceiver packageReceiver;
    public final ViewModelLazy viewModelLazy;
    public final ActionHandler allFilesAccessSettingsOpener;
    public final ActionHandler appDetailSettingsOpener;
    public final ActionHandler unknownSourcesSettingsOpener;
    public final MainActions settingsOpener;
    public final ActionHandler downloadedFileInstaller;
    public final int shizukuRequestCode;
    public final MainActions shizukuPermissionRequester;
    public final ActionHandler downloadedFileDeleter;
    public final BinderReceivedListener binderReceivedListener;
    public final BinderDeadListener binderDeadListener;
    public final PermissionResultListener permissionResultListener;

    public MainActivity() {
        AppBroadcastReceiver appBroadcastReceiver = new AppBroadcastReceiver();
        appBroadcastReceiver.listeners.add(this);
        this.packageReceiver = appBroadcastReceiver;
        ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer. Here variant 1 supplies the store, variant 0 the factory and variant 2 the
        // extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImportViewModel.class), new ActivityProvider(this, 1), factoryProducer, new ActivityProvider(this, 2));
        this.allFilesAccessSettingsOpener = new ActionHandler(this, 0);
        this.appDetailSettingsOpener = new ActionHandler(this, 1);
        this.unknownSourcesSettingsOpener = new ActionHandler(this, 2);
        this.settingsOpener = new MainActions(this, 0);
        this.downloadedFileInstaller = new ActionHandler(this, 3);
        this.shizukuRequestCode = 111;
        this.shizukuPermissionRequester = new MainActions(this, 1);
        this.downloadedFileDeleter = new ActionHandler(this, 4);
        this.binderReceivedListener = new BinderReceivedListener(this);
        this.binderDeadListener = new BinderDeadListener(this);
        this.permissionResultListener = new PermissionResultListener(this);
    }

    public final ImportViewModel getViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (ImportViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onDownloadStarted(DownloadInfo downloadInfo, long downloadId) {
        // Each download callback emits exactly one event. Success and failure both become
        // DownloadEnd, told apart by the flag, and the reason is null on success.
        getViewModel().emit(new DownloadStart(downloadInfo, downloadId));
    }

    @Override
    public final void onDownloadFailed(DownloadInfo downloadInfo, String reason, long downloadId) {
        getViewModel().emit(new DownloadEnd(false, downloadInfo, reason, downloadId));
    }

    @Override
    public final void onDownloadProgress(DownloadInfo downloadInfo, long downloadId, long downloaded, long total) {
        getViewModel().emit(new DownloadProgress(downloadInfo, downloaded, total, downloadId));
    }

    @Override
    public final void onDownloadSuccess(DownloadInfo downloadInfo, long downloadId) {
        getViewModel().emit(new DownloadEnd(true, downloadInfo, null, downloadId));
    }

    public final void handleIntent(Intent intent) {
        Uri data;
        String text;
        // A VIEW intent with data stores the URI as pendingUri and sends a UriState. Its data is
        // then cleared, so handling the same intent again does not import the URI twice.
        if (intent != null && "android.intent.action.VIEW".equals(intent.getAction()) && (data = intent.getData()) != null) {
            BaseImportViewModel viewModel = getViewModel();
            viewModel.pendingUri = data;
            viewModel.eventSink.send(new UriState(data));
            intent.setData(null);
        }
        if (intent == null) {
            return;
        }
        // only a SEND intent carrying non-empty text is handled further
        if (!"android.intent.action.SEND".equals(intent.getAction()) || (text = intent.getStringExtra("android.intent.extra.TEXT")) == null || text.length() == 0) {
            intent = null;
        }
        if (intent != null) {
            // Title and subject may be absent and are passed on as null.
            String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
            String title = intent.getStringExtra("android.intent.extra.TITLE");
            String subject = intent.getStringExtra("android.intent.extra.SUBJECT");
            BaseImportViewModel viewModel = getViewModel();
            viewModel.eventSink.send(new SharedText(sharedText, title, subject));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Iterator it = ActivityRegistry.activities.iterator();
        // finish every tracked activity that is not a MainActivity
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            // Activities are matched by simple class name, so any class named MainActivity is
            // kept, whatever its package. Null entries are skipped.
            if (!"MainActivity".equals(activity != null ? activity.getClass().getSimpleName() : null) && activity != null) {
                try {
                    activity.finish();
                } catch (Throwable th) {
                    // failures while finishing are ignored
                }
            }
        }
        super.onCreate(savedInstanceState);
        // Together with EdgeToEdge below, this lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(1, this));
        ActivityCallbacks callbacks = this.callbacks;
        callbacks.packageListener = this;
        callbacks.downloadListener = this;
        SharedPreferences preferences = AppUtils.prefs;
        // The "users" preferences are opened once in private mode and kept in a static field; an
        // existing instance is reused.
        AppUtils.prefs = preferences == null ? getSharedPreferences("users", MODE_PRIVATE) : preferences;
        PageConfig.allowedHosts.add("www.installer-portal.example");
        PageConfig.allowedHosts.add("app.installer-portal.example");
        EdgeToEdge.enable(this, SystemBarStyle.light(0, 0));
        ComposeContent.setContent(this, new ComposableLambda(-22393902, new InstallerScreen(this, 1), true));
        // The sticky variant also calls the listener immediately if a binder has already been
        // received.
        Shizuku.addBinderReceivedListenerSticky(this.binderReceivedListener);
        Shizuku.addBinderDeadListener(this.binderDeadListener);
        Shizuku.addRequestPermissionResultListener(this.permissionResultListener);
        // The launch intent is handled last, once the UI and listeners are in place.
        handleIntent(getIntent());
    }

    @Override
    public final void onDestroy() {
        AppBroadcastReceiver appBroadcastReceiver = this.packageReceiver;
        if (appBroadcastReceiver != null) {
            // Removing itself stops package events from reaching this destroyed activity.
            appBroadcastReceiver.listeners.remove(this);
        }
        // Checking isInitialized avoids creating the controller only to unregister a receiver that
        // was never registered.
        if (this.callbacks.downloadController.isInitialized()) {
            unregisterReceiver(this.callbacks.downloadController.getValue().receiver);
        }
        this.packageReceiver = null;
        LinkedHashMap activeWebViews = WebViewPool.namedViews;
        Iterator it = activeWebViews.values().iterator();
        while (it.hasNext()) {
            InstallerWebView installerWebView = (InstallerWebView) it.next();
            // Each named web view loads a blank page before it is destroyed, and the map is
            // cleared afterwards.
            installerWebView.loadUrl("about:blank");
            installerWebView.destroy();
        }
        activeWebViews.clear();
        Stack<InstallerWebView> webViewPool = WebViewPool.spareViews;
        if (!webViewPool.isEmpty()) {
            try {
                while (true) {
                    // A null entry also ends the loop.
                    InstallerWebView pooledView = (InstallerWebView) webViewPool.pop();
                    if (pooledView == null) {
                        break;
                    }
                    pooledView.loadUrl("about:blank");
                    pooledView.destroy();
                }
            } catch (Throwable th) {
                // popping an emptied pool ends the loop
            }
        }
        super.onDestroy();
        Shizuku.removeBinderReceivedListener(this.binderReceivedListener);
        Shizuku.removeBinderDeadListener(this.binderDeadListener);
        Shizuku.removeRequestPermissionResultListener(this.permissionResultListener);
        Throwable failure = null;
        try {
            // Every tracked activity that is not already finishing is finished and the registry
            // cleared. The process then kills itself, so closing this screen ends the app. Only a
            // throwable before the kill is logged.
            AbstractCollection activities = ActivityRegistry.activities;
            if (!activities.isEmpty()) {
                Iterator it2 = activities.iterator();
                while (it2.hasNext()) {
                    Activity activity = (Activity) it2.next();
                    if (activity != null && !activity.isFinishing()) {
                        try {
                            activity.finish();
                        } catch (Throwable th2) {
                            // failures while finishing are ignored
                        }
                    }
                }
                activities.clear();
            }
            Process.killProcess(Process.myPid());
        } catch (Throwable th3) {
            failure = th3;
        }
        if (failure != null) {
            AppUtils.logError(failure);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to a running instance go through the same handling as the launch
        // intent.
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean hasStorageAccess = false;
        // Below Android 11, storage access means both entries of AppUtils.STORAGE_PERMISSIONS are
        // granted. From Android 11 on, it means all-files access is held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? ContextCompat.checkSelfPermission(this, AppUtils.STORAGE_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, AppUtils.STORAGE_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED : Environment.isExternalStorageManager()) {
            hasStorageAccess = true;
        }
        if (hasStorageAccess) {
            // The icon scan runs on the IO dispatcher inside the view model's scope, so it is
            // cancelled when the view model is cleared. It runs on every resume while access is
            // held.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(getViewModel()), Dispatchers.getIO(), new IconScanSuspend(null, this, null), 2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        // These broadcasts carry "package:" data URIs; without this scheme the filter would match
        // none of them.
        intentFilter.addDataScheme("package");
        // The receiver is registered only while the activity is started, so package events reach
        // the view model only while it is visible.
        registerReceiver(this.packageReceiver, intentFilter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStart registers it again
        unregisterReceiver(this.packageReceiver);
    }

    /**
     * REMOVED and ADDED map to their own events; every other action becomes PackageReplaced.
     */
    public final void onPackageEvent(String packageName, String action) {
        getViewModel().emit(action.equals("android.intent.action.PACKAGE_REMOVED") ? new PackageRemoved(packageName)
                : action.equals("android.intent.action.PACKAGE_ADDED") ? new PackageAdded(packageName) : new PackageReplaced(packageName));
    }
}
