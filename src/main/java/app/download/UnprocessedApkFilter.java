/*
 * Decides which directory entries ApkFileScanner handles: regular files with an APK-like suffix
 * that have no cached thumbnail.
 */
package app.download;

import java.io.File;
import java.io.FileFilter;
import java.util.Iterator;
import java.util.Locale;

import app.filelist.FileUtils;

import kotlin.text.StringsKt;

public final class UnprocessedApkFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        if (file.isDirectory()) {
            return false;
        }
        File thumbsDir = (File) FileUtils.thumbsDirLazy.getValue();
        // The thumbnail name is the absolute path's hashCode plus ".png" and may start with '-';
        // e.g. a hash of -42 looks for "-42.png".
        String thumbName = file.getAbsolutePath().hashCode() + ".png";
        // Files that already have a cached thumbnail are skipped.
        if (new File(thumbsDir, thumbName).exists()) {
            return false;
        }
        String name = file.getName();
        Locale locale = Locale.getDefault();
        String lowerName = name.toLowerCase(locale);
        // The suffix test is a linear search over APK_EXTENSIONS, run on the name lower-cased in
        // the default locale, so "Game.XAPK" matches ".xapk".
        Iterator iterator = ApkFileScanner.APK_EXTENSIONS.iterator();
        Object extension;
        while (true) {
            if (!iterator.hasNext()) {
                extension = null;
                break;
            }
            extension = iterator.next();
            if (StringsKt.endsWith(lowerName, (String) extension, false)) {
                break;
            }
        }
        return extension != null;
    }
}
