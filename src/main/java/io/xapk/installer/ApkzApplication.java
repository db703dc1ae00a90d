/*
 * Prepares process-wide state before any component runs. attachBaseContext widens the hidden-API
 * exemptions and publishes the Application instance. onCreate initializes package setup, the web
 * view pool, idle-time web view preloading and activity tracking. If any of these throws, the
 * error is logged instead of crashing the app.
 */
package io.xapk.installer;

import app.installer.AppContext;

import setup.PackageSetup;

import app.download.WebViewPool;
import app.download.AppUtils;
import download.Formats;
import app.download.WebViewPreloader;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.installer.ui2.ActivityTracker;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

public final class ApkzApplication extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // exempt hidden APIs matching the "L" signature prefix
        String[] prefixes = {"L"};
        // The prefix is merged into the library's accumulated set, and the whole set is passed on.
        // Exemptions registered earlier therefore stay in effect alongside "L".
        HashSet signaturePrefixes = HiddenApiBypass.signaturePrefixes;
        signaturePrefixes.addAll(Arrays.asList(prefixes));
        String[] allPrefixes = new String[signaturePrefixes.size()];
        signaturePrefixes.toArray(allPrefixes);
        HiddenApiBypass.setHiddenApiExemptions(allPrefixes);
        // This is set here, before onCreate, so code running during onCreate can already read
        // AppContext.application.
        AppContext.application = this;
        // Reading this static field forces the Formats class to be initialized at this point.
        DecimalFormat decimalFormat = Formats.sizeFormat;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Throwable failure = null;
        try {
            PackageSetup.init("io.xapk.installer");
            WebViewPool.appContext = this;
            // The preloader is queued only when fewer than 4 spare views are pooled. It runs once
            // the current (main) thread's message queue goes idle.
            if (WebViewPool.spareViews.size() < 4) {
                Looper.myQueue().addIdleHandler(new WebViewPreloader());
            }
            registerActivityLifecycleCallbacks(new ActivityTracker());
        } catch (Throwable th) {
            failure = th;
        }
        // Any throwable from the setup block ends up here. Setup steps after the one that threw
        // are skipped.
        if (failure != null) {
            AppUtils.logError(failure);
        }
    }
}
