/*
 * Forwards a package name to PackageSetup.init and returns its boolean result.
 */
package S3;

import setup.PackageSetup;

/**
 * XApkApplication's name for PackageSetup.init.
 */
public abstract class AppBootstrap {
    public static boolean start(String packageName) {
        return PackageSetup.init(packageName);
    }
}
