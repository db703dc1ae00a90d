package app.importer;

/**
 * Page event backup_begin: the package whose backup starts.
 */
public final class BackupBegin extends PageEvent {
    public final String packageName;

    public BackupBegin(String packageName) {
        this.packageName = packageName;
    }
}
