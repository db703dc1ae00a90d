package app.shizuku;

import android.content.pm.IPackageInstaller;
import android.content.pm.IPackageManager;
import android.os.RemoteException;

import rikka.shizuku.ShizukuBinderWrapper;
import rikka.shizuku.SystemServiceHelper;

/**
 * Holds the system's package installer service as reached through Shizuku: the "package" service
 * binder is wrapped in a ShizukuBinderWrapper, so its calls run with Shizuku's uid, and the
 * installer it hands out is wrapped the same way. Fetched once, again after Shizuku's binder died.
 */
public final class InstallerHolder {
    private static IPackageInstaller installer;

    private InstallerHolder() {
    }

    public static synchronized IPackageInstaller get() throws RemoteException {
        IPackageInstaller held = installer;
        if (held != null && held.asBinder().pingBinder()) {
            return held;
        }
        IPackageManager packageManager = IPackageManager.Stub.asInterface(
                new ShizukuBinderWrapper(SystemServiceHelper.getSystemService("package")));
        IPackageInstaller remote = packageManager.getPackageInstaller();
        installer = IPackageInstaller.Stub.asInterface(new ShizukuBinderWrapper(remote.asBinder()));
        return installer;
    }
}
