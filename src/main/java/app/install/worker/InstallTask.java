/*
 * Runs one of four background jobs on a worker thread, selected by the kind field and fed by three
 * untyped slots whose meaning changes with kind. One job hands an executor and a receiver to the
 * emoji font provider's loader. Another runs a thunk and then notifies every listener of a session
 * manager. The two install jobs share one flow: record the request, publish an INSTALLING state,
 * create and open a PackageInstaller session, copy OBB files to shared storage, stream each APK
 * into the session, then commit it now or after a delay. On failure they abandon the session and
 * publish an INSTALLATION_FAILED state carrying the error, and they always close the session.
 */
package app.install.worker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import app.brivotor.EntrySource;
import app.download.source.FileSource;
import app.download.AppUtils;
import app.download.AppUtilsKt;
import app.download.PageConfig;
import app.error.ErrorInfo;
import app.functional.Thunk;
import app.install.BaseSessionManager;
import app.install.InstallListener;
import app.install.InstallRequest;
import app.install.InstallState;
import app.install.InstallStatus;
import app.install.PackageInstallerSessionManager;
import app.install.SessionCommitTask;
import app.installer2.InstallerUtilsKt;
import app.install.InstallStatusBuilder;
import app.shizuku.ShizukuSessionManager;
import app.shizuku.InstallerHolder;
import app.shizuku.PackageInstallerFactory;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import rikka.shizuku.Shizuku;
import rikka.shizuku.ShizukuBinderWrapper;

/**
 * A single Runnable that runs one of several tasks chosen by kind. The runtime types of source,
 * argument and holder depend on kind, and a mismatch fails with ClassCastException. Kind 0 loads
 * the emoji font provider, 1 runs a thunk and notifies listeners, 2 installs through the app's
 * PackageInstaller, and any other value installs through Shizuku.
 */
public final class InstallTask implements Runnable {
    /**
     * Selects the job in run(): 0 is the font provider, 1 is the thunk, 2 is the app installer,
     * and every other value falls to the Shizuku install branch.
     */
    public final int kind;
    /**
     * For kind 0 this holds an AppInfoProvider, for 1 a Thunk, for 2 a
     * PackageInstallerSessionManager, and otherwise a ShizukuSessionManager.
     */
    public final Object source;
    /**
     * For kind 0 this holds an InstallCallback, for 1 a BaseSessionManager whose listeners are
     * notified, and for the install kinds the String id that keys every map entry and state.
     */
    public final Object argument;
    /**
     * For kind 0 this holds a ThreadPoolExecutor, for 1 the InstallState passed to listeners, and
     * for the install kinds the InstallRequest whose source supplies the files.
     */
    public final Object holder;

    /**
     * The kind comes last in the parameter list, although it is the field that decides how the
     * other three are cast.
     */
    public InstallTask(Object source, Object argument, Object holder, int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
        this.holder = holder;
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links, so a stored path such as
     * "Android/obb/../data/x.obb" becomes storage/Android/data/x.obb and fails the prefix test.
     * The trailing separator also stops a sibling such as "Android/obbX" from matching.
     */
    private static boolean isInsideObbDir(File storageDir, File output) throws IOException {
        String obbRoot = new File(storageDir, "Android/obb").getCanonicalPath() + File.separator;
        return output.getCanonicalPath().startsWith(obbRoot);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppInfoProvider infoProvider = (AppInfoProvider) source;
                InstallCallback callback = (InstallCallback) argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) holder;

                try {
                    // A missing provider is turned into an exception so that it reaches the same
                    // catch block, and the callback, as any other load error.
                    ProviderEntry provider = InstallerUtilsKt.findEmojiFontProvider(infoProvider.getContext());
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    ProviderLoader loader = provider.loader;
                    // The executor is assigned while holding the loader's own lock, which is
                    // presumably the lock the loader takes when it reads this field.
                    synchronized(loader.lock) {
                        loader.executor = executor;
                    }

                    // On success the executor is left running, because the receiver and the loader
                    // go on using it after this method returns.
                    DownloadReceiver loaderCallback = new DownloadReceiver(callback, executor);
                    provider.loader.load(loaderCallback);
                } catch (Throwable t) {
                    // The callback is told first, and then the executor is shut down, since no
                    // load will use it after a failure.
                    callback.onFailure(t);
                    executor.shutdown();
                }
                break;
            }
            case 1: {
                ((Thunk) source).invoke();
                for (InstallListener l : ((BaseSessionManager)argument).listeners) {
                    InstallState s = (InstallState)holder;
                    l.onStateChanged(s);
                }
                break;
            }
            case 2: {
                String id = (String) argument;
                InstallRequest request = (InstallRequest) holder;
                EntrySource entry = request.source;
                PackageInstallerSessionManager manager = (PackageInstallerSessionManager) source;
                PackageInstaller installer = manager.packageInstaller;
                Context ctx = manager.context;

                // A Ref holder lets SessionCommitTask, the catch block and the finally block all
                // see the session once it has been opened.
                Ref.ObjectRef<PackageInstaller.Session> session = new Ref.ObjectRef<>();

                int sessionId;
                long startTime;
                String label = null;

                try {
                    // The request is recorded before any step that can throw, so it stays in
                    // pendingInstalls even when the install fails.
                    manager.pendingInstalls.put(id, request);
                    try {
                        label = entry.getSourceName();
                        // A null source name is not stored, but it still becomes the state's
                        // label.
                        if (label != null)  {
                            manager.sourceNames.put(id, label);
                        }

                        // Timing starts before the session is created, so the later delay check
                        // measures the setup work and the copying together.
                        startTime = System.currentTimeMillis();

                        InstallStatusBuilder builder = new InstallStatusBuilder(id, InstallStatus.INSTALLING);
                        InstallState state = builder.state;
                        state.packageName = entry.packageName;
                        state.opened = entry.opened;
                        builder.setContext(ctx);
                        state.label = label;
                        // The INSTALLING state is published before the session exists, so
                        // observers see progress during a long file copy.
                        manager.putState(id, builder.build());

                        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                        params.setInstallLocation(PackageInfo.INSTALL_LOCATION_AUTO);
                        params.setInstallReason(PackageManager.INSTALL_REASON_USER);

                        sessionId = installer.createSession(params);
                        // The session id is mapped back to the request id, and the package name is
                        // mapped to the session id when it is known.
                        manager.indexToSessionId.put(sessionId, id);
                        if (entry.packageName != null) {
                            manager.sessionIndexes.put(entry.packageName, sessionId);
                        }

                        // From here on, any exception makes the outer catch abandon this session.
                        session.element = installer.openSession(sessionId);

                        // Extract OBB files to shared storage
                        while(entry.hasNextObb()) {
                            FileSource src = entry.nextObbEntry();
                            Objects.requireNonNull(src);

                            // Each OBB path is resolved against the external storage root, and the
                            // entry name is taken as a path relative to it.
                            File storageDir = Environment.getExternalStorageDirectory();
                            String obbPath = src.getPath();
                            Objects.requireNonNull(obbPath);
                            File output = new File(storageDir, obbPath);
                            // An entry is skipped without an error unless its absolute path
                            // mentions Android/obb, its canonical path lies under the obb
                            // directory, and its name ends in ".obb" in any case.
                            if (!StringsKt.contains(output.getAbsolutePath(), "Android/obb", false) || !isInsideObbDir(storageDir, output) || output.getName() == null || !StringsKt.endsWith(output.getName().toLowerCase(Locale.ROOT), ".obb", false)) {
                                continue;
                            }
                            File parentDir = output.getParentFile();
                            // The result of mkdirs is ignored. If the directory cannot be made,
                            // the FileOutputStream below throws and fails the whole install.
                            if (parentDir != null) parentDir.mkdirs();

                            try (InputStream input = src.openStream()) {
                                Objects.requireNonNull(input);
                                try (OutputStream fos = new BufferedOutputStream(new FileOutputStream(output))) {
                                    // The copy uses a 1 MiB buffer. read returns -1 at end of
                                    // stream, which ends the loop.
                                    byte[] buffer = new byte[1048576];
                                    int n;
                                    while ((n = input.read(buffer)) > 0) {
                                        fos.write(buffer, 0, n);
                                    }
                                }
                            }
                        }

                        // Stream each APK into the session
                        int index = 0;
                        while(entry.hasNextApk()) {
                            FileSource src = entry.nextApkEntry();
                            Objects.requireNonNull(src);

                            try (InputStream input = src.openStream()) {
                                Objects.requireNonNull(input);
                                // The source length is passed as the declared size of the entry,
                                // with the write starting at offset 0.
                                try (OutputStream ps = session.element.openWrite(String.format(Locale.getDefault(), "%d.apk", index++), 0, src.length())) {
                                    Objects.requireNonNull(ps);
                                    byte[] buffer = new byte[1048576];
                                    int n;
                                    while ((n = input.read(buffer)) > 0) {
                                        ps.write(buffer, 0, n);
                                    }
                                    // fsync is called before try-with-resources closes the stream,
                                    // so the written bytes reach the session's storage first.
                                    session.element.fsync(ps);
                                }
                            }
                        }

                        // The final commit
                        {
                            // The action suffix and the "from" extra are 0 in this branch and the
                            // manager's sourceId in the Shizuku branch, so the receiver can tell
                            // which path raised the event.
                            Intent intent = new Intent("ACTION_DELIVER_PI_EVENT." + 0);
                            intent.setPackage(ctx.getPackageName());

                            // On S and later the PendingIntent is made mutable, because the
                            // installer adds status extras to the intent when it fires.
                            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
                            intent.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
                            intent.putExtra("from", String.valueOf(0));
                            // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any
                            // matching earlier PendingIntent with this session's extras.
                            PendingIntent callback = PendingIntent.getBroadcast(ctx, 0, intent, flags);

                            // If the setup took longer than commitDelay, the commit happens at
                            // once. Otherwise a SessionCommitTask is posted on the main handler
                            // after the full delay, not the time remaining. With a delay of 500
                            // and 200 elapsed, the commit runs about 700 after the start.
                            long initialDelay = PageConfig.commitDelay;
                            if (System.currentTimeMillis() - startTime > initialDelay) {
                                Objects.requireNonNull(session.element);
                                session.element.commit(callback.getIntentSender());
                            } else {
                                SessionCommitTask commitTask = new SessionCommitTask(session, callback, 0);
                                manager.mainHandler.postDelayed(commitTask, initialDelay);
                            }
                        }
                    } catch(Throwable t) {
                        // The entry is closed before the error is rethrown, and a failure to close
                        // is kept as a suppressed exception rather than hiding the original.
                        try {
                            entry.close();
                        } catch(Throwable t2) {
                            t.addSuppressed(t2);
                        }

                        throw t;
                    }
                    // On success the entry is closed here; on failure the inner catch has already
                    // closed it.
                    entry.close();
                } catch(Exception exception) {
                    // The error is logged, the session is abandoned if it was opened, and a failed
                    // state is published with error code 1337, the exception message and the stack
                    // trace text.
                    AppUtils.logError(exception);
                    if (session.element != null) {
                        session.element.abandon();
                    }
                    InstallStatusBuilder builder = new InstallStatusBuilder(id, InstallStatus.INSTALLATION_FAILED);
                    InstallState state = builder.state;
                    state.packageName = entry.packageName;
                    builder.setContext(ctx);
                    state.label = label;
                    builder.setError(new ErrorInfo(1337, exception.getLocalizedMessage()), AppUtilsKt.stackTraceToString(exception));
                    manager.putState(id, builder.build());
                } finally {
                    // The session is closed on every path, including after abandon and after a
                    // delayed commit has been scheduled.
                    if (session.element != null) {
                        session.element.close();
                    }
                }

                break;
            }
            default: {
                // This branch repeats the kind 2 flow, but it builds the installer through
                // Shizuku, sets extra install flags and marks both states as viaShizuku.
                String id = (String) argument;
                InstallRequest request = (InstallRequest) holder;
                EntrySource entry = request.source;
                ShizukuSessionManager manager = (ShizukuSessionManager) source;
                int uid = manager.sourceId;
                Context ctx = manager.context;
                Ref.ObjectRef<PackageInstaller.Session> session = new Ref.ObjectRef<>();

                int sessionId;
                long startTime;
                String label = null;

                try {
                    // When the Shizuku server runs as uid 0, the user id comes from this process's
                    // UserHandle hash code; otherwise 0 is used.
                    boolean hasPrivilege = Shizuku.getUid() == 0;
                    // getAttributionTag exists only from API level 30 (R), so older versions pass
                    // null.
                    String attributionTag = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? null : ctx.getAttributionTag();
                    int userId = hasPrivilege ? android.os.Process.myUserHandle().hashCode() : 0;
                    // The installer is created here, inside the try block, so a failure to reach
                    // Shizuku is also reported as a failed install state.
                    PackageInstaller installer = PackageInstallerFactory.create(InstallerHolder.get(), attributionTag, userId);
                    manager.pendingInstalls.put(id, request);
                    try {
                        label = entry.getSourceName();
                        if (label != null)  {
                            // This manager stores the source name in installerPackages, whereas
                            // kind 2 uses sourceNames.
                            manager.installerPackages.put(id, label);
                        }

                        startTime = System.currentTimeMillis();

                        InstallStatusBuilder builder = new InstallStatusBuilder(id, InstallStatus.INSTALLING);
                        InstallState state = builder.state;
                        state.packageName = entry.packageName;
                        state.opened = entry.opened;
                        builder.setContext(ctx);
                        state.label = label;
                        state.viaShizuku = true;
                        manager.putState(id, builder.build());

                        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                        params.setInstallLocation(PackageInfo.INSTALL_LOCATION_AUTO);
                        params.setInstallReason(PackageManager.INSTALL_REASON_USER);

                        // Use reflect to access hidden APIs
                        {
                            // The installFlags field of SessionParams is read by reflection, the
                            // fixed bits below are ORed in, and the result is written back before
                            // createSession sees params.
                            Field installFlagsField = PackageInstaller.SessionParams.class.getDeclaredField("installFlags");
                            int flags = (int) installFlagsField.get(params);
                            // Extra hidden install flags; one more on API 34 and above
                            flags |= 0x80000;
                            flags |= 0x2;
                            flags |= 0x4;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                flags |= 0x1000000;
                            }
                            // The same field is looked up a second time for the write. A missing
                            // field throws NoSuchFieldException and fails the install.
                            Field accessField = PackageInstaller.SessionParams.class.getDeclaredField("installFlags");
                            accessField.set(params, flags);
                        }

                        sessionId = installer.createSession(params);
                        manager.indexToSessionId.put(sessionId, id);
                        if (entry.packageName != null) {
                            manager.sessionIndexes.put(entry.packageName, sessionId);
                        }

                        // The session is opened from a raw binder wrapped in ShizukuBinderWrapper,
                        // so its calls go through Shizuku rather than through this app's own
                        // installer.
                        session.element = PackageInstallerFactory.wrapSession(new ShizukuBinderWrapper(PackageInstallerFactory.openSessionBinder(sessionId)));

                        // Extract OBB files to shared storage
                        while(entry.hasNextObb()) {
                            FileSource src = entry.nextObbEntry();
                            Objects.requireNonNull(src);

                            File storageDir = Environment.getExternalStorageDirectory();
                            String obbPath = src.getPath();
                            Objects.requireNonNull(obbPath);
                            File output = new File(storageDir, obbPath);
                            if (!StringsKt.contains(output.getAbsolutePath(), "Android/obb", false) || !isInsideObbDir(storageDir, output) || output.getName() == null || !StringsKt.endsWith(output.getName().toLowerCase(Locale.ROOT), ".obb", false)) {
                                continue;
                            }
                            File parentDir = output.getParentFile();
                            if (parentDir != null) parentDir.mkdirs();

                            try (InputStream input = src.openStream()) {
                                Objects.requireNonNull(input);
                                try (OutputStream fos = new BufferedOutputStream(new FileOutputStream(output))) {
                                    byte[] buffer = new byte[1048576];
                                    int n;
                                    while ((n = input.read(buffer)) > 0) {
                                        fos.write(buffer, 0, n);
                                    }
                                }
                            }
                        }

                        // Stream each APK into the session
                        int index = 0;
                        while(entry.hasNextApk()) {
                            FileSource src = entry.nextApkEntry();
                            Objects.requireNonNull(src);

                            try (InputStream input = src.openStream()) {
                                Objects.requireNonNull(input);
                                try (OutputStream ps = session.element.openWrite(String.format(Locale.getDefault(), "%d.apk", index++), 0, src.length())) {
                                    Objects.requireNonNull(ps);
                                    byte[] buffer = new byte[1048576];
                                    int n;
                                    while ((n = input.read(buffer)) > 0) {
                                        ps.write(buffer, 0, n);
                                    }
                                    session.element.fsync(ps);
                                }
                            }
                        }

                        // The final commit
                        {
                            // The manager's sourceId tags both the action and the "from" extra.
                            Intent intent = new Intent("ACTION_DELIVER_PI_EVENT." + uid);
                            intent.setPackage(ctx.getPackageName());

                            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
                            intent.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
                            intent.putExtra("from", String.valueOf(uid));
                            PendingIntent callback = PendingIntent.getBroadcast(ctx, 0, intent, flags);

                            long initialDelay = PageConfig.commitDelay;
                            if (System.currentTimeMillis() - startTime > initialDelay) {
                                Objects.requireNonNull(session.element);
                                session.element.commit(callback.getIntentSender());
                            } else {
                                // The last argument is 1 here and 0 in the kind 2 branch, which
                                // presumably lets SessionCommitTask tell the two installers apart.
                                SessionCommitTask commitTask = new SessionCommitTask(session, callback, 1);
                                manager.mainHandler.postDelayed(commitTask, initialDelay);
                            }
                        }
                    } catch(Throwable t) {
                        try {
                            entry.close();
                        } catch(Throwable t2) {
                            t.addSuppressed(t2);
                        }

                        throw t;
                    }
                    // On success the entry is closed after the commit has been issued or
                    // scheduled.
                    entry.close();
                } catch(Exception exception) {
                    AppUtils.logError(exception);
                    if (session.element != null) {
                        session.element.abandon();
                    }
                    InstallStatusBuilder builder = new InstallStatusBuilder(id, InstallStatus.INSTALLATION_FAILED);
                    InstallState state = builder.state;
                    state.packageName = entry.packageName;
                    builder.setContext(ctx);
                    state.label = label;
                    builder.setError(new ErrorInfo(1337, exception.getLocalizedMessage()), AppUtilsKt.stackTraceToString(exception));
                    // The failed state is also marked viaShizuku, which matches the INSTALLING
                    // state published earlier.
                    state.viaShizuku = true;
                    manager.putState(id, builder.build());
                } finally {
                    // This close runs even when the commit has only been posted to the main
                    // handler.
                    if (session.element != null) {
                        session.element.close();
                    }
                }

                break;
            }
        }
    }
}
