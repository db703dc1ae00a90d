package setup;

import rikka.sui.Sui;

/**
 * Start-up set-up for the given package: lets Sui (the Shizuku built into some systems) hand its
 * binder to this package when it is present.
 */
public abstract class PackageSetup {
    public static boolean init(String packageName) {
        return Sui.init(packageName);
    }
}
