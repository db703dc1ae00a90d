package app.importer;

/**
 * Page event package_added: the package the system reports as newly installed.
 */
public final class PackageAdded extends PageEvent {
    public final String packageName;

    public PackageAdded(String packageName) {
        this.packageName = packageName;
    }
}
