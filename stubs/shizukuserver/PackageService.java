// Stand-in for the device's "package" system service (IPackageManager), which this machine lacks:
// the binder that SystemServiceHelper.getSystemService("package") finds on a device (the host puts
// it there). It answers getPackageInstaller with the binder of the installer service, which answers
// openSession(sessionId) with that session's binder; other calls are not served.
package shizukuserver;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class PackageService extends Binder {
    public final Installer installer = new Installer();

    /** The transaction code the system's AIDL interface gives a method. */
    static int code(String stub, String method) {
        try {
            java.lang.reflect.Field field = Class.forName(stub).getDeclaredField("TRANSACTION_" + method);
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != code("android.content.pm.IPackageManager$Stub", "getPackageInstaller")) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("android.content.pm.IPackageManager");
        reply.writeNoException();
        reply.writeStrongBinder(installer);
        return true;
    }

    /** The device's package installer service: one binder a session, made when it is first opened. */
    public static class Installer extends Binder {
        public final Map<Integer, IBinder> sessions = new HashMap<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != code("android.content.pm.IPackageInstaller$Stub", "openSession")) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("android.content.pm.IPackageInstaller");
            IBinder session;
            synchronized (sessions) {
                session = sessions.computeIfAbsent(data.readInt(), id -> new Binder());
            }
            reply.writeNoException();
            reply.writeStrongBinder(session);
            return true;
        }
    }
}
