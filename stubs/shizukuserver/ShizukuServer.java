// Stand-in for the Shizuku server, a privileged service of a device that this machine lacks: the
// binder the server hands the app (give it to Shizuku.onBinderReceived). It answers the version,
// uid, attach and the permission check and request (with its result); other calls are not served.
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

    @Override public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) { throw notServed(); }
    @Override public String getSELinuxContext() { throw notServed(); }
    @Override public String getSystemProperty(String name, String defaultValue) { throw notServed(); }
    @Override public void setSystemProperty(String name, String value) { throw notServed(); }
    @Override public int addUserService(IShizukuServiceConnection conn, Bundle options) { throw notServed(); }
    @Override public int removeUserService(IShizukuServiceConnection conn, Bundle options) { throw notServed(); }
    @Override public void exit() { throw notServed(); }
    @Override public void attachUserService(IBinder binder, Bundle options) { throw notServed(); }
    @Override public void dispatchPackageChanged(android.content.Intent intent) { throw notServed(); }
    @Override public boolean isHidden(int uid) { throw notServed(); }
    @Override public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) { throw notServed(); }
    @Override public int getFlagsForUid(int uid, int mask) { throw notServed(); }
    @Override public void updateFlagsForUid(int uid, int mask, int value) { throw notServed(); }
}
