package app.state;

import app.R;

import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * Picks the file picker's icon from the directory flag and the file name: folders, single APKs,
 * bundles (.apks .xapk .apkm .apkz) and any other file each have their own drawable.
 */
public final class FileIconSelector implements Function2 {
    public final int kind;

    public FileIconSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object isDirectory, Object fileName) {
        if (Boolean.TRUE.equals(isDirectory)) return R.drawable.ic_folder;
        String name = fileName == null ? "" : ((String) fileName).toLowerCase(Locale.ROOT);
        if (name.endsWith(".apk") || name.endsWith(".apk.1")) return R.drawable.ic_apk_file;
        if (name.endsWith(".apks") || name.endsWith(".xapk") || name.endsWith(".apkm") || name.endsWith(".apkz")) return R.drawable.ic_zip_file;
        return R.drawable.ic_file;
    }
}
