/*
 * Orders FileListItem entries for the file picker, choosing one of three branches by sortField.
 * Every branch first applies the same directory rules: two directories are ordered by lower-cased
 * name, even in time or size mode, with "..." ahead of the others. A directory against a file is
 * settled before descending is read, so directories stay above files in both orders. Only the
 * final key comparison has its sign flipped by descending.
 */
package app.filelist;

import io.xapk.installer.filepicker.FileListItem;

import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;

public final class FileListComparator implements Comparator {
    /**
     * When true, reverses the name, time or size comparison; it never moves a directory below a
     * file.
     */
    public final boolean descending;
    public final int sortField;

    public FileListComparator(int sortField, boolean descending) {
        this.sortField = sortField;
        this.descending = descending;
    }

    // Directories come before files and the "..." entry comes first among directories.
    // sortField 0 sorts by name, 1 by time and any other value by size.
    @Override
    public final int compare(Object first, Object second) {
        int sortField = this.sortField;
        boolean descending = this.descending;
        FileListItem item = (FileListItem) first;
        FileListItem otherItem = (FileListItem) second;
        switch (sortField) {
            case 0: {
                boolean isDirectory = otherItem.isDirectory();
                int sign = -1;
                // Both are directories: the "..." checks come first, so that entry sorts ahead of
                // any other directory whichever argument holds it.
                if (isDirectory && item.isDirectory()) {
                    if (Objects.equals(item.getFilename(), "...")) {
                        return -1;
                    }
                    if (Objects.equals(otherItem.getFilename(), "...")) {
                        return 1;
                    }
                    String filename = item.getFilename();
                    Locale locale = Locale.getDefault();
                    // Lower-casing with the default locale makes "B" versus "a" compare as "b"
                    // versus "a", so letter case does not affect the order.
                    String lowerCase = filename.toLowerCase(locale);
                    String otherFilename = otherItem.getFilename();
                    Locale otherLocale = Locale.getDefault();
                    String otherLowerCase = otherFilename.toLowerCase(otherLocale);
                    return lowerCase.compareTo(otherLowerCase) * (descending ? -1 : 1);
                }
                // Exactly one of the two is a directory here; returning 1 when the second one is
                // the directory puts the directory first, whatever descending is.
                if (otherItem.isDirectory() || item.isDirectory()) {
                    return otherItem.isDirectory() ? 1 : -1;
                }
                String filename = item.getFilename();
                Locale locale = Locale.getDefault();
                String lowerCase = filename.toLowerCase(locale);
                String otherFilename = otherItem.getFilename();
                Locale otherLocale = Locale.getDefault();
                String otherLowerCase = otherFilename.toLowerCase(otherLocale);
                // Example: "apk" against "zip" gives a negative value, so "apk" comes first
                // ascending; descending multiplies it by -1.
                int compareTo = lowerCase.compareTo(otherLowerCase);
                if (!descending) {
                    sign = 1;
                }
                return compareTo * sign;
            }
            case 1: {
                boolean isDirectory = otherItem.isDirectory();
                int sign = -1;
                if (isDirectory && item.isDirectory()) {
                    if (Objects.equals(item.getFilename(), "...")) {
                        return -1;
                    }
                    if (Objects.equals(otherItem.getFilename(), "...")) {
                        return 1;
                    }
                    String filename = item.getFilename();
                    Locale locale = Locale.getDefault();
                    String lowerCase = filename.toLowerCase(locale);
                    String otherFilename = otherItem.getFilename();
                    Locale otherLocale = Locale.getDefault();
                    String otherLowerCase = otherFilename.toLowerCase(otherLocale);
                    // Directories in time mode are still ordered by name, not by their time.
                    return lowerCase.compareTo(otherLowerCase) * (!descending ? 1 : -1);
                }
                if (otherItem.isDirectory() || item.isDirectory()) {
                    return otherItem.isDirectory() ? 1 : -1;
                }
                long time = item.getTime();
                long otherTime = otherItem.getTime();
                int order;
                if (time < otherTime) {
                    order = -1;
                } else if (time == otherTime) {
                    order = 0;
                } else {
                    order = 1;
                }
                // The result is negated before descending is applied, so with descending false the
                // newer item leads: times 100 and 200 give order -1, compareTo 1, and the item
                // with time 200 sorts first.
                int compareTo = -order;
                if (!descending) {
                    sign = 1;
                }
                return compareTo * sign;
            }
            default: {
                boolean isDirectory = otherItem.isDirectory();
                int sign = -1;
                if (isDirectory && item.isDirectory()) {
                    if (Objects.equals(item.getFilename(), "...")) {
                        return -1;
                    }
                    if (Objects.equals(otherItem.getFilename(), "...")) {
                        return 1;
                    }
                    String filename = item.getFilename();
                    Locale locale = Locale.getDefault();
                    String lowerCase = filename.toLowerCase(locale);
                    String otherFilename = otherItem.getFilename();
                    Locale otherLocale = Locale.getDefault();
                    String otherLowerCase = otherFilename.toLowerCase(otherLocale);
                    return lowerCase.compareTo(otherLowerCase) * (!descending ? 1 : -1);
                }
                if (otherItem.isDirectory() || item.isDirectory()) {
                    return otherItem.isDirectory() ? 1 : -1;
                }
                long size = item.getSize();
                long otherSize = otherItem.getSize();
                int order;
                if (size < otherSize) {
                    order = -1;
                } else if (size == otherSize) {
                    order = 0;
                } else {
                    order = 1;
                }
                // Same negation as for time: sizes 10 and 20 give 1 with descending false, so the
                // larger item sorts first; descending true puts the smallest first.
                int compareTo = -order;
                if (!descending) {
                    sign = 1;
                }
                return compareTo * sign;
            }
        }
    }
}
