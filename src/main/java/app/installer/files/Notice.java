package app.installer.files;

/**
 * A notice shown at the top of the selection dialog.
 */
public class Notice {
    public final String description;

    public Notice(String description) {
        this.description = description;
    }
}
