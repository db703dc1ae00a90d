// Stand-in for the Shizuku server, a privileged service of a device that this machine lacks: the
// binder the server hands the app (give it to Shizuku.onBinderReceived). It answers the version,
// uid, attach and the permission check and request (with its result), hands remote transactions on to
// their binder in this process, binds a user service by running its class in this process, and runs new processes on this machine, with the `cmd` stand-in (bin/cmd) on their PATH; other calls are not served.
package shizukuserver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;

public class ShizukuServer extends IShizukuService.Stub {
    public static final int VERSION = 13;
    public static final int SHELL_UID = 2000;
    public boolean granted;
    private IShizukuApplication application;

    @Override public int getVersion() { return VERSION; }
    @Override public int getUid() { return SHELL_UID; }
    @Override public int checkPermission(String permission) { return granted ? 0 : -1; }
    @Override public boolean checkSelfPermission() { return granted; }
    @Override public boolean shouldShowRequestPermissionRationale() { return false; }

    @Override
    public void attachApplication(IShizukuApplication app, Bundle args) throws RemoteException {
        application = app;
        Bundle reply = new Bundle();
        reply.putInt("shizuku:attach-reply-uid", SHELL_UID);
        reply.putInt("shizuku:attach-reply-version", VERSION);
        reply.putBoolean("shizuku:attach-reply-permission-granted", granted);
        reply.putBoolean("shizuku:attach-reply-should-show-request-permission-rationale", false);
        app.bindApplication(reply);
    }

    /** The user allows the request: the permission is granted and the app gets the result. */
    @Override
    public void requestPermission(int requestCode) throws RemoteException {
        granted = true;
        Bundle result = new Bundle();
        result.putBoolean("shizuku:request-permission-reply-allowed", true);
        application.dispatchRequestPermissionResult(requestCode, result);
    }

    private static UnsupportedOperationException notServed() {
        return new UnsupportedOperationException("not served by the Shizuku stand-in");
    }

    /** Code 1 (transactRemote): the call a ShizukuBinderWrapper hands on to its binder, run with the server's identity. */
    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("moe.shizuku.server.IShizukuService");
        IBinder target = data.readStrongBinder();
        int targetCode = data.readInt();
        int targetFlags = data.readInt();
        android.os.Parcel newData = android.os.Parcel.obtain();
        try {
            newData.appendFrom(data, data.dataPosition(), data.dataAvail());
            long id = android.os.Binder.clearCallingIdentity();
            try {
                target.transact(targetCode, newData, reply, targetFlags);
            } finally {
                android.os.Binder.restoreCallingIdentity(id);
            }
        } finally {
            newData.recycle();
        }
        return true;
    }

    /** Runs the command on this machine, as the server runs it on the device: by default in the device's shell (bin/cmd on the PATH). */
    @Override
    public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) throws RemoteException {
        try {
            return new RemoteProcess(Runtime.getRuntime().exec(cmd, env == null ? shell() : env, dir == null ? null : new java.io.File(dir)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private java.io.File localeState;

    /** The environment of the device's shell: the `cmd` stand-in first on the PATH, its state in a file of this server's. */
    private String[] shell() throws java.io.IOException {
        if (localeState == null) {
            localeState = java.io.File.createTempFile("cmd-locale", ".state");
            localeState.deleteOnExit();
        }
        java.util.Map<String, String> env = new java.util.HashMap<>(System.getenv());
        env.put("PATH", new java.io.File("stubs/shizukuserver/bin").getAbsolutePath() + java.io.File.pathSeparator + env.get("PATH"));
        env.put("CMD_LOCALE_STATE", localeState.getPath());
        return env.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).toArray(String[]::new);
    }

    /** The server's side of a new process: its streams are handed on as file descriptors once it has ended. */
    static final class RemoteProcess extends IRemoteProcess.Stub {
        private final Process process;
        private final java.io.File out, err;

        RemoteProcess(Process process) throws java.io.IOException {
            this.process = process;
            process.getOutputStream().close(); // no input is handed on
            out = java.io.File.createTempFile("shizuku", ".out");
            err = java.io.File.createTempFile("shizuku", ".err");
            Thread pump = new Thread(() -> { copy(process.getInputStream(), out); });
            pump.start();
            copy(process.getErrorStream(), err);
            try {
                pump.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        private static void copy(java.io.InputStream in, java.io.File to) {
            try (java.io.OutputStream o = new java.io.FileOutputStream(to)) {
                in.transferTo(o);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        private static android.os.ParcelFileDescriptor open(java.io.File file) {
            try {
                return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override public android.os.ParcelFileDescriptor getOutputStream() { throw notServed(); }
        @Override public android.os.ParcelFileDescriptor getInputStream() { return open(out); }
        @Override public android.os.ParcelFileDescriptor getErrorStream() { return open(err); }
        @Override public int waitFor() { try { return process.waitFor(); } catch (InterruptedException e) { throw new IllegalStateException(e); } }
        @Override public int exitValue() { return process.exitValue(); }
        @Override public void destroy() { process.destroy(); out.delete(); err.delete(); }
        @Override public boolean alive() { return process.isAlive(); }
        @Override public boolean waitForTimeout(long timeout, String unit) {
            try { return process.waitFor(timeout, java.util.concurrent.TimeUnit.valueOf(unit)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }

    /** Runs the user service's class in this process and hands its binder to the connection. */
    @Override
    public int addUserService(IShizukuServiceConnection conn, Bundle options) throws RemoteException {
        android.content.ComponentName component = options.getParcelable("shizuku:user-service-arg-component");
        try {
            IBinder service = (IBinder) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance();
            conn.connected(service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return 0;
    }
    @Override public String getSELinuxContext() { throw notServed(); }
    @Override public String getSystemProperty(String name, String defaultValue) { throw notServed(); }
    @Override public void setSystemProperty(String name, String value) { throw notServed(); }
    @Override public int removeUserService(IShizukuServiceConnection conn, Bundle options) { throw notServed(); }
    @Override public void exit() { throw notServed(); }
    @Override public void attachUserService(IBinder binder, Bundle options) { throw notServed(); }
    @Override public void dispatchPackageChanged(android.content.Intent intent) { throw notServed(); }
    @Override public boolean isHidden(int uid) { throw notServed(); }
    @Override public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) { throw notServed(); }
    @Override public int getFlagsForUid(int uid, int mask) { throw notServed(); }
    @Override public void updateFlagsForUid(int uid, int mask, int value) { throw notServed(); }
}
