/*
 * Declares the file operations the binder proxy forwards to another process: canonical path, MIME
 * type, size, item info, directory listing, and opening a file descriptor.
 */
package app.installer.ui2;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import io.xapk.installer.filepicker.FileListItem;

import java.util.ArrayList;

public interface FileExplorerService extends IInterface {
    String getCanonicalPath(String path) throws RemoteException;

    FileListItem getFileInfo(String path);

    String getMimeType(String path) throws RemoteException;

    long getSize(String path);

    ArrayList<FileListItem> listFiles(String path);

    ParcelFileDescriptor openFile(String path);
}
