package app.installer.files;

/**
 * A switch of the dialog's OBB section: name is the file name (also its selection key), detail the
 * second line (its size). ListLoadJob reads the name as packageName.
 */
public class SelectableEntry {
    public final String name;
    public final String detail;
    public final String packageName;

    public SelectableEntry(String name, String detail) {
        this.name = name;
        this.detail = detail;
        this.packageName = name;
    }
}
