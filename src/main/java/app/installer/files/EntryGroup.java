package app.installer.files;

/**
 * A notice shown at the top of the selection dialog.
 */
public class EntryGroup {
    public final String description;

    public EntryGroup(String description) {
        this.description = description;
    }
}
