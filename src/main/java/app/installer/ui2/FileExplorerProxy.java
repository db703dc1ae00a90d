/*
 * Client side of a Binder interface for file operations served in another process. Each call
 * writes the interface token and the path into a fresh Parcel, sends it through remote with a
 * fixed transaction code, and rethrows any exception the other side wrote. It then reads the
 * reply. Both Parcels are recycled in finally blocks whether or not the call fails. The token and
 * codes must match the receiving side, and remote must be set before any call.
 */
package app.installer.ui2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import io.xapk.installer.filepicker.FileListItem;

import java.util.ArrayList;

public final class FileExplorerProxy implements FileExplorerService {
    /**
     * The binder every transaction goes to. Nothing here assigns it, so a call made before it is
     * set throws NullPointerException.
     */
    public IBinder remote;

    @Override // app.installer.ui2.FileExplorerService
    public final String getCanonicalPath(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("io.xapk.installer.IFileExplorerService");
            data.writeString(path);
            // Code 6 is the canonical-path request. Flags 0 make the call wait for the reply.
            this.remote.transact(6, data, reply, 0);
            // This must run before the result is read, because an exception written by the remote
            // side sits ahead of the result in the reply.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // app.installer.ui2.FileExplorerService
    public final String getMimeType(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("io.xapk.installer.IFileExplorerService");
            data.writeString(path);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // app.installer.ui2.FileExplorerService
    public final FileListItem getFileInfo(String path) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("io.xapk.installer.IFileExplorerService");
                data.writeString(path);
                this.remote.transact(9, data, reply, 0);
                reply.readException();
                // An int marker precedes the item: zero means the other side sent null; otherwise
                // a FileListItem is read from the rest of the reply.
                return reply.readInt() != 0 ? (FileListItem) FileListItem.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // app.installer.ui2.FileExplorerService
    public final long getSize(String path) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("io.xapk.installer.IFileExplorerService");
                data.writeString(path);
                // Code 8 replies with the size as a long.
                this.remote.transact(8, data, reply, 0);
                reply.readException();
                return reply.readLong();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // app.installer.ui2.FileExplorerService
    public final ArrayList<FileListItem> listFiles(String path) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("io.xapk.installer.IFileExplorerService");
                data.writeString(path);
                this.remote.transact(3, data, reply, 0);
                reply.readException();
                // The reply holds a typed list, which comes back as null if the other side wrote a
                // null list.
                return reply.createTypedArrayList(FileListItem.CREATOR);
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // app.installer.ui2.FileExplorerService
    public final ParcelFileDescriptor openFile(String path) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("io.xapk.installer.IFileExplorerService");
                data.writeString(path);
                this.remote.transact(4, data, reply, 0);
                reply.readException();
                // Uses the same null marker as getFileInfo. The caller is responsible for closing
                // a returned descriptor.
                return reply.readInt() != 0 ? (ParcelFileDescriptor) ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // Returns the binder the transactions go through, as IInterface requires.
        return this.remote;
    }

    // Rethrows checked binder exceptions from methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
