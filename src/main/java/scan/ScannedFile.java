package scan;

import app.file.loader.FileEntry;
import app.file.request.FileRequest;

import core.FileItem;

import ext.FileExtensions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A package file the icon scan reads. A bundle is read as its archive's entries; an APK (or split
 * part) is one entry, the file itself.
 */
public final class ScannedFile extends FileRequest {
    public ScannedFile(File file, String name) {
        super(file, name);
    }

    private boolean isApk() {
        return FileExtensions.isApkName(name);
    }

    @Override
    public ArrayList<FileItem> getFiles() throws IOException {
        if (!isApk()) {
            return super.getFiles();
        }
        ArrayList<FileItem> list = new ArrayList<>();
        list.add(new FileEntry(name, file.getAbsolutePath(), file.length()));
        return list;
    }

    @Override
    public InputStream openInputStream(FileItem item) throws IOException {
        if (isApk() && file.getAbsolutePath().equals(item.path)) {
            return new FileInputStream(file);
        }
        return super.openInputStream(item);
    }
}
