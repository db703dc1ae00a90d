package app.filepicker.task;

import android.os.Parcel;
import android.os.Parcelable;

import io.xapk.installer.filepicker.FileListItem;

/**
 * Reads FileListItems back from a Parcel (the Shizuku file service sends them).
 */
public final class FileListItemCreator implements Parcelable.Creator<FileListItem> {
    @Override
    public final FileListItem createFromParcel(Parcel parcel) {
        return new FileListItem(parcel);
    }

    @Override
    public final FileListItem[] newArray(int size) {
        return new FileListItem[size];
    }
}
