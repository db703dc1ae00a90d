/*
 * Sets up process-wide state: attachBaseContext lifts hidden-API restrictions and publishes this
 * instance to a static holder before components start, and onCreate runs bootstrap, records the
 * app in shared state, may queue a warm-up task and registers activity callbacks. Any throwable
 * from onCreate setup is wrapped as a Kotlin Result failure and logged instead of propagating.
 */
package io.xapk.installer;

import S3.AppBootstrap;

import Y2.AppState;
import Y2.Formats;
import Y2.WarmUpIdleHandler;

import kotlin.Unit;
import a3.ResultUtils;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

import p2.ActivityCallbacks;

import kotlin.ResultKt;

import z2.ContextHolder;

public final class XApkApplication extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The prefix "L" matches every class signature, exempting all hidden APIs
        String[] prefixes = {"L"};
        HashSet exemptions = HiddenApiBypass.exemptions;
        // Merges with the exemptions already held, so the whole set is re-applied below.
        exemptions.addAll(Arrays.asList(prefixes));
        String[] allExemptions = new String[exemptions.size()];
        exemptions.toArray(allExemptions);
        HiddenApiBypass.applyExemptions(allExemptions);
        ContextHolder.application = this;
        // Reading this static field forces Formats to initialize here, early in startup.
        DecimalFormat decimalFormat = Formats.decimalFormat;
    }

    @Override
    public final void onCreate() {
        Object result;
        super.onCreate();
        try {
            AppBootstrap.start("io.xapk.installer");
            AppState.application = this;
            // Warm-up is queued only while fewer than 4 spare WebViews are kept, and it runs when
            // this looper's queue goes idle.
            if (AppState.spareWebViews.size() < 4) {
                Looper.myQueue().addIdleHandler(new WarmUpIdleHandler());
            }
            registerActivityLifecycleCallbacks(new ActivityCallbacks());
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            // A throw skips the remaining setup steps; later steps never run.
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            // Logged, not rethrown, so the process keeps running.
            app.download.AppUtils.logError(error);
        }
    }
}
