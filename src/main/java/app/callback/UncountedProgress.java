package app.callback;

/**
 * The progress callback (byte count of each chunk written) of a zip entry whose progress is not
 * reported: kind 10, the icon of a backup (ApkBackupTask), counts for nothing in the progress.
 */
public final class UncountedProgress implements p3.c_2 {
    public final int kind;

    public UncountedProgress(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object bytesWritten) {
        return kotlin.Unit.INSTANCE;
    }
}
