package app.filter;

import app.files.FileTypes;

/**
 * listDir's test for a folder worth showing: it holds a file the installer opens.
 */
public abstract class NameFilters {
    public static boolean isInstallerFile(String name) {
        return FileTypes.isSupportedFile(name);
    }
}
