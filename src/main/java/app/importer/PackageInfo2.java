package app.importer;

/**
 * State holding a package name and a label, both stored unchecked.
 */
public final class PackageInfo2 extends ImportState2 {
    public final String packageName;
    public final String label;

    public PackageInfo2(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}
