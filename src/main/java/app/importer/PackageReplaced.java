package app.importer;

/**
 * Page event package_replaced: the package the system reports as updated in place.
 */
public final class PackageReplaced extends PageEvent {
    public final String packageName;

    public PackageReplaced(String packageName) {
        this.packageName = packageName;
    }
}
