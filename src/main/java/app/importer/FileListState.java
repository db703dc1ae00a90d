package app.importer;

import java.util.ArrayList;

/**
 * Page event file_list: the package file names of the folder looked at, held by reference.
 */
public final class FileListState extends PageEvent {
    public final ArrayList files;

    public FileListState(ArrayList files) {
        this.files = files;
    }
}
