package app.file.loader;

/**
 * A file of a resolve request (a core.FileItem); the requests hand out objects of this class.
 */
public class FileEntry extends core.FileItem {
    public FileEntry(String name, String path, long size) {
        super(name, path, size);
    }
}
