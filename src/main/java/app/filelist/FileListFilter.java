/*
 * Decides which entries the file picker shows, for three input types: FileListItem, java.io.File
 * through the FileFilter contract, and FileEntry. Each method reads the extension list from the
 * shared properties on every call, checking it in order and stopping at the first match.
 */
package app.filelist;

import io.xapk.installer.filepicker.FileListItem;

import java.io.File;
import java.io.FileFilter;
import java.util.Iterator;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.filepicker.task.FilePickerProperties;

import storage.FileEntry;

/**
 * Accepts directories and files whose lower-cased name ends with one of the configured extensions.
 */
public final class FileListFilter implements FileFilter {
    /**
     * Not copied; each check reads its extensions list at call time.
     */
    public final FilePickerProperties properties;

    public FileListFilter(FilePickerProperties properties) {
        this.properties = properties;
    }

    public final boolean acceptItem(FileListItem item) {
        if (item.isDirectory()) {
            return true;
        }
        FilePickerProperties filePickerProperties = this.properties;
        String name = item.getFilename();
        Locale locale = Locale.getDefault();
        // Only the name is lower-cased, so "Report.APK" matches the extension "apk" but not "APK".
        String filename = name.toLowerCase(locale);
        // If the extensions list is empty, no file passes; directories still pass because they
        // return earlier.
        Iterator iterator = filePickerProperties.extensions.iterator();
        while (iterator.hasNext()) {
            if (StringsKt.endsWith(filename, (String) iterator.next(), false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }
        FilePickerProperties filePickerProperties = this.properties;
        String name = file.getName();
        Locale locale = Locale.getDefault();
        String filename = name.toLowerCase(locale);
        Iterator iterator = filePickerProperties.extensions.iterator();
        while (iterator.hasNext()) {
            if (StringsKt.endsWith(filename, (String) iterator.next(), false)) {
                return true;
            }
        }
        return false;
    }

    public final boolean acceptEntry(FileEntry fileEntry) {
        if (fileEntry.isDirectory()) {
            return true;
        }
        FilePickerProperties filePickerProperties = this.properties;
        String name = fileEntry.getName();
        // A missing name is handled as an empty name, so the lower-casing below does not throw.
        if (name == null) {
            name = "";
        }
        Locale locale = Locale.getDefault();
        String filename = name.toLowerCase(locale);
        Iterator iterator = filePickerProperties.extensions.iterator();
        while (iterator.hasNext()) {
            if (StringsKt.endsWith(filename, (String) iterator.next(), false)) {
                return true;
            }
        }
        return false;
    }
}
