package app.installer.ui2;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import io.xapk.installer.filepicker.FileListItem;

import java.util.ArrayList;

/**
 * Path-based file operations over a binder. Only two methods declare RemoteException.
 */
public interface FileExplorerService extends IInterface {
    String getCanonicalPath(String str) throws RemoteException;

    FileListItem getFileInfo(String str);

    String getMimeType(String str) throws RemoteException;

    long getSize(String str);

    ArrayList<FileListItem> listFiles2(String str);

    ParcelFileDescriptor openFile(String str);
}
