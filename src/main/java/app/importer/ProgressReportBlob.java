package app.importer;

/**
 * A progress callback for small files of a backup (the icon), whose bytes are not counted: it takes
 * the count and reports nothing.
 */
public final class ProgressReportBlob implements p3.c_2 {
    public final int kind;

    public ProgressReportBlob(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object bytes) {
        return b3.n_2.a;
    }
}
