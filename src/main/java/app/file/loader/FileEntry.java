package app.file.loader;

/**
 * core.FileItem under the name ComponentHost uses; the requests hand out objects of this class.
 */
public class FileEntry extends core.FileItem {
    public FileEntry(String name, String path, long size) {
        super(name, path, size);
    }
}
