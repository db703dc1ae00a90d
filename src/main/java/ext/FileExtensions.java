package ext;

import app.files.FileTypes;

/**
 * The icon scan's name tests: an APK (or split part) is read itself, a bundle is opened.
 */
public abstract class FileExtensions {
    public static boolean isApkName(String name) {
        return FileTypes.isApk(name) || FileTypes.isSplitApk(name);
    }

    public static boolean isBundleName(String name) {
        return FileTypes.isBundle(name);
    }
}
