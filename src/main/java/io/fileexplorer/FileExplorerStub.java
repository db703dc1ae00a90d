/*
 * Binder service object that answers file-system requests from another process under the interface
 * descriptor io.xapk.installer.IFileExplorerService. onTransact checks the descriptor on call
 * codes, reads a path string from the parcel, calls the matching method and writes a no-exception
 * marker followed by the result. File details travel as FileListItem parcelables, while file
 * contents travel through pipes: openFile and transaction 5 start a StreamPipe between a file
 * stream and one pipe end and return the other end to the caller.
 */
package io.fileexplorer;

import app.download.StreamPipe;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.Iterator;

import io.xapk.installer.filepicker.FileListItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.installer.ui2.FileExplorerService;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import executor.ChannelReader;

public final class FileExplorerStub extends Binder implements FileExplorerService {
    public FileExplorerStub() {
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        this.attachInterface(this, "io.xapk.installer.IFileExplorerService");
    }

    @Override
    public final FileListItem getFileInfo(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            File fileItem = new File(path);
            // Unreadable paths and any exception give null, which code 9 then writes as a null
            // typed object.
            if (fileItem.canRead()) {
                String name = fileItem.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                boolean directory = fileItem.isDirectory();
                String absolutePath = fileItem.getAbsolutePath();
                long lastModified = fileItem.lastModified();
                long length = fileItem.length();
                // The two false flags and the null last argument are the same constants used for
                // every item built in listFiles.
                return new FileListItem(name, absolutePath, directory, false, lastModified, length, false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final ArrayList<FileListItem> listFiles(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        ArrayList result = new ArrayList();
        try {
            File[] list = new File(path).listFiles();
            // File.listFiles returns null when the path is not a readable directory;
            // requireNonNull turns that into a NullPointerException, which the catch maps to an
            // empty list.
            Objects.requireNonNull(list);
            Iterator iterator = ArrayIteratorKt.iterator(list);
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                // Unreadable entries are skipped, so the result can hold fewer items than the
                // directory.
                if (file.canRead()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    boolean directory = file.isDirectory();
                    String absolutePath = file.getAbsolutePath();
                    long lastModified = file.lastModified();
                    long length = file.length();
                    result.add(new FileListItem(name, absolutePath, directory, false, lastModified, length, false, null));
                }
            }
            return result;
        } catch (NullPointerException ignored) {
            return new ArrayList();
        }
    }

    @Override
    public final long getSize(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            File file = new File(path);
            // A missing path reports size 0, the same as an empty file.
            if (file.exists()) {
                return file.length();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return 0L;
    }

    @Override
    public final String getCanonicalPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            File f = new File(path);
            // Returns File.getPath, the path string as File normalized it, without resolving it
            // against the file system.
            String filePath = f.getPath();
            Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
            return filePath;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ParcelFileDescriptor openFile(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            FileInputStream inputStream = new FileInputStream(path);
            // createPipe gives the read end at index 0 and the write end at index 1; the file is
            // copied into the write end through an AutoCloseOutputStream, so closing that stream
            // also closes the descriptor, and the caller reads from the read end.
            ParcelFileDescriptor[] descriptors = ParcelFileDescriptor.createPipe();
            ParcelFileDescriptor readSide = descriptors[0];
            ParcelFileDescriptor writeSide = descriptors[1];
            new StreamPipe(inputStream, new ParcelFileDescriptor.AutoCloseOutputStream(writeSide)).start();
            Intrinsics.checkNotNull(readSide);
            return readSide;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String getMimeType(String subPath) {
        Intrinsics.checkNotNullParameter(subPath, "subPath");
        try {
            File file = new File(subPath);
            if (file.exists()) {
                // Both branches return the parent directory path, which is null for a path with no
                // parent.
                return file.getParent();
            }
            return file.getParent();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes carry the interface token; system codes such as
        // INTERFACE_TRANSACTION skip the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("io.xapk.installer.IFileExplorerService");
        }

        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("io.xapk.installer.IFileExplorerService");
                return true;
            // Codes 16777115 and 2 end the whole process; the throw exists only because the
            // compiler cannot tell that System.exit does not return.
            case 16777115:
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 3: {
                // Writes the item count followed by each item, so the reader must read that many
                // typed objects.
                ArrayList items = listFiles(data.readString());
                reply.writeNoException();
                int size = items.size();
                reply.writeInt(size);
                for (int i = 0; i < size; i++) {
                    ChannelReader.writeTypedObject(reply, (Parcelable) items.get(i));
                }
                return true;
            }
            case 4: {
                ParcelFileDescriptor descriptor = this.openFile(data.readString());
                reply.writeNoException();
                ChannelReader.writeTypedObject(reply, descriptor);
                return true;
            }
            case 5: {
                String path = data.readString();
                Intrinsics.checkNotNullParameter(path, "path");
                ParcelFileDescriptor writeSide;
                try {
                    FileOutputStream outputStream = new FileOutputStream(path);
                    // Mirror of openFile for writing: the caller gets the write end, and bytes
                    // sent into it are copied from the read end into the file.
                    ParcelFileDescriptor[] descriptors = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor readSide = descriptors[0];
                    writeSide = descriptors[1];
                    new StreamPipe(new ParcelFileDescriptor.AutoCloseInputStream(readSide), outputStream).start();
                    Intrinsics.checkNotNull(writeSide);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                reply.writeNoException();
                ChannelReader.writeTypedObject(reply, writeSide);
                return true;
            }
            case 6: {
                String result = this.getCanonicalPath(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 7: {
                String result = this.getMimeType(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 8: {
                long size = this.getSize(data.readString());
                reply.writeNoException();
                reply.writeLong(size);
                return true;
            }
            case 9: {
                FileListItem item = this.getFileInfo(data.readString());
                reply.writeNoException();
                ChannelReader.writeTypedObject(reply, item);
                return true;
            }
            default:
                // Other codes, including unknown ones, go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
