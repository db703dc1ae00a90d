package app.importer;

/**
 * Page event backup_failed: the package whose backup failed and the failure's message.
 */
public final class BackupFailed extends PageEvent {
    public final String packageName;
    public final String message;

    public BackupFailed(String packageName, String message) {
        this.packageName = packageName;
        this.message = message;
    }
}
