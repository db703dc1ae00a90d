/*
 * Walks one directory for APK-like files that have no cached thumbnail yet and sends each one down
 * one of two paths: plain APK names get their icon extracted through a ComponentHost, and bundle
 * names are wrapped in a ScanTask and queued on a Scheduler. Both helpers are built fresh for each
 * call and share one Scheduler. A failure on a single file is dropped so the remaining files still
 * run, while a failure during setup is logged.
 */
package app.download;

import android.content.Context;

import java.io.File;
import java.util.List;

import ext.FileExtensions;
import app.internal.ComponentHost;
import scan.ScannedFile;
import scheduler.Scheduler;
import task.ScanTask;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

public abstract class ApkFileScanner {
    /**
     * Lower-case suffixes; UnprocessedApkFilter matches them against the lower-cased file name, so
     * only names ending in one of these reach the loop below.
     */
    public static final List APK_EXTENSIONS = CollectionsKt.listOf(new String[]{".apk", ".apk.1", ".apks", ".xapk", ".apkm", ".apkz", ".1z"});

    public static void scanDirectory(Context context, File file) {
        // Only an existing, readable directory goes on; anything else returns without logging.
        if (file.isFile() || !file.exists() || !file.canRead()) {
            return;
        }
        Object result;
        try {
            Scheduler scheduler = new Scheduler(context);
            ComponentHost iconHost = new ComponentHost(context, scheduler);
            File[] files = file.listFiles(new UnprocessedApkFilter());
            // listFiles returns null when the directory cannot be listed; result then stays null
            // and the loop is skipped.
            if (files == null) {
                result = null;
            } else {
                for (File child : files) {
                    try {
                        String name = child.getName();
                        if (FileExtensions.isApkName(name)) {
                            ScannedFile scannedFile = new ScannedFile(child, name);
                            try {
                                iconHost.extractIcon(scannedFile);
                            } catch (Throwable th) {
                                AutoCloseableKt.closeFinally(scannedFile, th);
                                throw th;
                            }
                            AutoCloseableKt.closeFinally(scannedFile, null);
                        } else if (FileExtensions.isBundleName(name)) {
                            ScannedFile scannedFile = new ScannedFile(child, name);
                            try {
                                // The key is the absolute path's hashCode as text, the same hash
                                // UnprocessedApkFilter uses to name the cached thumbnail.
                                String key = String.valueOf(child.getAbsolutePath().hashCode());
                                ScanTask scanTask = new ScanTask(scheduler, 6, scannedFile);
                                try {
                                    // Bundles of 307,200,000 bytes or more are not scheduled.
                                    if (scannedFile.file.length() < 307200000L) {
                                        scheduler.schedule(scannedFile, scanTask, key);
                                    }
                                } catch (Exception e) {
                                    AppLog.logException(e);
                                }
                            } catch (Throwable th) {
                                AutoCloseableKt.closeFinally(scannedFile, th);
                                throw th;
                            }
                            AutoCloseableKt.closeFinally(scannedFile, null);
                        }
                    } catch (Throwable th) {
                        // The failure value is discarded, so an error on one file neither stops
                        // the loop nor gets logged.
                        ResultKt.createFailure(th);
                    }
                }
                result = kotlin.Unit.INSTANCE;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // result is Unit after a full loop, null when listing failed, or a failure from setup; any
        // Throwable that b3.j.a returns for it is logged.
        Throwable error = b3.j.a(result);
        if (error != null) {
            AppLog.logException(error);
        }
    }
}
