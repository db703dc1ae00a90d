package core;

/**
 * One file of a request: its name (an archive entry's name, or a picked file's display name), its
 * path (the entry's name, or the file's uri as text) and its size in bytes (-1 when unknown).
 */
public class FileItem {
    public final String name;
    public final String path;
    public final long size;

    public FileItem(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final long getSize() {
        return size;
    }
}
