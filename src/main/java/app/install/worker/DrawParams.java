/*
 * Reads a device advertising identifier (OAID) from a vendor source behind the IdProvider
 * interface. The kind fixed at construction selects the source: isSupported checks that the vendor
 * part is present, and getOaid fetches the id. Kind 17 loads a system class by reflection and
 * calls its getOAID with the context. Any other kind binds a vendor service and asks it over a raw
 * binder transaction. Failures give false or null instead of an exception.
 */
package app.install.worker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import oaid.IdProvider;

/**
 * A vendor OAID provider (OaidHelper.getBrandId): kind 17 Xiaomi (the system IdProviderImpl, by
 * reflection), kind 16 OPPO/OnePlus (the com.heytap.openid service). null when the vendor part is
 * absent.
 */
public final class DrawParams implements IdProvider {
    public final Context context;
    /**
     * 17 selects the reflective path in both methods; every other value selects the service path.
     */
    public final int kind;

    public DrawParams(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean isSupported() {
        // Only checks presence: a class lookup or package lookup that throws means absent.
        try {
            if (kind == 17) {
                Class.forName("com.android.id.impl.IdProviderImpl");
            } else {
                context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            }
            return true;
        } catch (Exception absent) {
            return false;
        }
    }

    @Override
    public String getOaid() {
        try {
            if (kind == 17) {
                Class<?> impl = Class.forName("com.android.id.impl.IdProviderImpl");
                // newInstance needs a public no-argument constructor; any reflection failure falls
                // into the catch and gives null.
                return (String) impl.getMethod("getOAID", Context.class).invoke(impl.newInstance(), context);
            }
            return openIdOuid();
        } catch (Exception absent) {
            return null;
        }
    }

    /** Binds the OpenID service and asks it for the "OUID" of this app (package, signature SHA-1). */
    private String openIdOuid() throws Exception {
        // A capacity-one queue passes the binder from the connection callback to this thread;
        // offer drops any later connection.
        LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE")
                .setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        // When binding fails, nothing was bound, so this returns before the finally that unbinds.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Waits at most three seconds. Connection callbacks arrive on the main thread, so a
            // call from the main thread always times out here.
            IBinder binder = binders.poll(3, TimeUnit.SECONDS);
            if (binder == null) {
                return null;
            }
            String packageName = context.getPackageName();
            Signature signature = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0];
            StringBuilder sha1 = new StringBuilder();
            // Lowercase hex of the SHA-1 of the first signature: two digits per byte (byte 0x0a
            // gives "0a"), 40 characters in all.
            for (byte b : MessageDigest.getInstance("SHA1").digest(signature.toByteArray())) {
                sha1.append(String.format("%02x", b));
            }
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(sha1.toString());
            data.writeString("OUID");
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows an exception the service reported; getOaid turns it into null.
            reply.readException();
            return reply.readString();
        } finally {
            // Runs on every path after a successful bind, timeout included.
            data.recycle();
            reply.recycle();
            context.unbindService(connection);
        }
    }
}
