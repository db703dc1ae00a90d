package app.importer;

/**
 * Page event backup_progress: bytes written of a package's backup. current and total are not checked against each other.
 */
public final class BackupProgress extends PageEvent {
    public final String packageName;
    public final long current;
    public final long total;

    public BackupProgress(String packageName, long current, long total) {
        this.packageName = packageName;
        this.current = current;
        this.total = total;
    }
}
