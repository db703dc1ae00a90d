package app.importer;

/**
 * State that carries only a package name, stored as given.
 */
public final class PackageOnly extends ImportState2 {
    public final String packageName;

    public PackageOnly(String packageName) {
        this.packageName = packageName;
    }
}
