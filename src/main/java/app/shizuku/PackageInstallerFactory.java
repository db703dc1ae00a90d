package app.shizuku;

import android.content.pm.IPackageInstaller;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import app.download.WebViewPool;
import rikka.shizuku.Shizuku;

/**
 * Makes PackageInstaller objects over the privileged installer of InstallerHolder, through the
 * hidden constructors (reachable since the application exempts hidden APIs).
 */
public final class PackageInstallerFactory {
    private PackageInstallerFactory() {
    }

    /**
     * A PackageInstaller that creates its sessions for the given user. The installer package must
     * belong to the calling uid: the app itself when Shizuku runs as root, the shell otherwise.
     */
    public static PackageInstaller create(IPackageInstaller installer, String attributionTag, int userId) throws ReflectiveOperationException {
        String installerPackage = Shizuku.getUid() == 0
                ? WebViewPool.getApplication().getPackageName()
                : "com.android.shell";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new PackageInstaller(installer, installerPackage, attributionTag, userId);
        }
        return PackageInstaller.class
                .getConstructor(IPackageInstaller.class, String.class, int.class)
                .newInstance(installer, installerPackage, userId);
    }

    /** The binder of an open session of the privileged installer. */
    public static IBinder openSessionBinder(int sessionId) throws RemoteException {
        IPackageInstallerSession session = InstallerHolder.get().openSession(sessionId);
        return session.asBinder();
    }

    /** A PackageInstaller.Session whose calls go to the given session binder. */
    public static PackageInstaller.Session wrapSession(IBinder binder) {
        return new PackageInstaller.Session(IPackageInstallerSession.Stub.asInterface(binder));
    }
}
