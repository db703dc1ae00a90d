package app.importer;

/**
 * Page event package_removed: the package the system reports as uninstalled.
 */
public final class PackageRemoved extends PageEvent {
    public final String packageName;

    public PackageRemoved(String packageName) {
        this.packageName = packageName;
    }
}
