package app.importer;

/**
 * Package progress. current and total are not checked against each other.
 */
public final class SizedPackage extends ImportState2 {
    public final String packageName;
    public final long current;
    public final long total;

    public SizedPackage(String packageName, long current, long total) {
        this.packageName = packageName;
        this.current = current;
        this.total = total;
    }
}
