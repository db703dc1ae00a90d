package app.callback;

import kotlin.jvm.functions.Function1;

/**
 * The progress callback (byte count of each chunk written) of a zip entry whose progress is not
 * reported: kind 10, the icon of a backup (ApkBackupTask), counts for nothing in the progress.
 */
public final class UncountedProgress implements Function1 {
    public final int kind;

    public UncountedProgress(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bytesWritten) {
        return kotlin.Unit.INSTANCE;
    }
}
