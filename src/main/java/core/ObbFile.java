package core;

/**
 * An OBB file of a package: name, path, size and its shown size; in the dialog it is a
 * SelectableEntry with the size as detail.
 */
public class ObbFile extends app.installer.files.SelectableEntry {
    public final String path;
    public final long size;
    public final String sizeText;

    public ObbFile(String name, String path, long size, String sizeText) {
        super(name, sizeText);
        this.path = path;
        this.size = size;
        this.sizeText = sizeText;
    }
}
