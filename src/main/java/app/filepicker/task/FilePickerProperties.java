/*
 * Holds the settings a file picker list reads: root and error directories, an offset directory,
 * extensions, a sort choice and list, a flag, and fileResId, which maps (isDirectory, filename) to
 * an icon resource id. Instances never change; copy builds a new one and chooses per field, by
 * mask bits, between a new value and the source value. equals compares all eight fields, and
 * hashCode mixes the same fields with fixed constants, so equal instances hash alike. toString
 * also prints selection and sort settings that are fixed text rather than fields.
 */
package app.filepicker.task;

import D0.E_2;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class FilePickerProperties {
    public final File root;
    public final File errorDir;
    public final File offset;
    public final List extensions;
    public final int sortBy;
    public final List sortList;
    public final boolean useShiZuKu;
    public final Function2 fileResId;

    public FilePickerProperties(
            File root,
            File errorDir,
            File offset,
            List extensions,
            int sortBy,
            List sortList,
            boolean useShiZuKu,
            Function2 fileResId) {
        this.root = root;
        this.errorDir = errorDir;
        this.offset = offset;
        this.extensions = extensions;
        this.sortBy = sortBy;
        this.sortList = sortList;
        this.useShiZuKu = useShiZuKu;
        this.fileResId = fileResId;
    }

    // set bits in mask take the value from source instead of the argument
    public static FilePickerProperties copy(FilePickerProperties source, File offset, int sortBy, boolean useShiZuKu, int mask) {
        File root = source.root;
        File errorDir = source.errorDir;
        if ((mask & 16) != 0) {
            offset = source.offset;
        }
        
        List extensions = source.extensions;
        if ((mask & 64) != 0) {
            sortBy = source.sortBy;
        }
        
        List sortList = source.sortList;
        
        if ((mask & 2048) != 0) {
            useShiZuKu = source.useShiZuKu;
        }
        
        Function2 fileResId = source.fileResId;
        return new FilePickerProperties(root, errorDir, offset, extensions, sortBy, sortList, useShiZuKu, fileResId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilePickerProperties)) return false;
        FilePickerProperties fpProps = (FilePickerProperties) obj;
        
        if (!this.root.equals(fpProps.root)) return false;
        if (!this.errorDir.equals(fpProps.errorDir)) return false;
        if (!this.offset.equals(fpProps.offset)) return false;
        if (!this.extensions.equals(fpProps.extensions)) return false;
        if (this.sortBy != fpProps.sortBy) return false;
        if (!this.sortList.equals(fpProps.sortList)) return false;
        if (this.useShiZuKu != fpProps.useShiZuKu) return false;
        if (!this.fileResId.equals(fpProps.fileResId)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constants are mixed in before and between the fields in a set order. The hash
        // depends only on the values equals compares, keeping equal objects at equal hashes.
        int result = w.j.a(0, Integer.hashCode(0) * 31, 31);
        result = (this.root.hashCode() + result) * 31;
        result = (this.errorDir.hashCode() + result) * 31;
        result = (this.offset.hashCode() + result) * 31;
        result = (this.extensions.hashCode() + result) * 31;
        result = w.j.a(this.sortBy, result, 31);
        result = w.j.a(0, (this.sortList.hashCode() + result) * 31, 31);
        result = E_2.c(E_2.c(E_2.c(result, 31, false), 31, true), 31, this.useShiZuKu);
        return this.fileResId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // selectionMode, selectionType, sortOrder, showHiddenFiles and singleModeFinish are
        // printed as constant text, not read from fields.
        return "FilePickerProperties(selectionMode=0, selectionType=0, root=" + this.root +
               ", errorDir=" + this.errorDir +
               ", offset=" + this.offset +
               ", extensions=" + this.extensions +
               ", sortBy=" + this.sortBy +
               ", sortList=" + this.sortList +
               ", sortOrder=0, showHiddenFiles=false, singleModeFinish=true, useShiZuKu=" + this.useShiZuKu +
               ", fileResId=" + this.fileResId + ")";
    }
}
