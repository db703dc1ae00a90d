package app.file.request;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.file.loader.FileEntry;
import core.AppRequest;
import core.FileItem;

/**
 * The entries of one package archive (.xapk .apks .apkm .apkz or any zip) as a resolve request.
 * name is the archive's display name. The zip is opened on first use and closed by close().
 */
public class FileRequest implements AppRequest {
    public final File file;
    public final String name;
    private ZipFile zipFile;
    private ArrayList<FileItem> entries;

    public FileRequest(File file, String name) {
        this.file = file;
        this.name = name;
    }

    private ZipFile zip() throws IOException {
        if (zipFile == null) {
            zipFile = new ZipFile(file);
        }
        return zipFile;
    }

    /** The archive's file entries (folders left out), in archive order; path is the entry name. */
    @Override
    public ArrayList<FileItem> getFiles() throws IOException {
        if (entries == null) {
            ArrayList<FileItem> list = new ArrayList<>();
            Enumeration<? extends ZipEntry> e = zip().entries();
            while (e.hasMoreElements()) {
                ZipEntry entry = e.nextElement();
                if (!entry.isDirectory()) {
                    list.add(new FileEntry(entry.getName(), entry.getName(), entry.getSize()));
                }
            }
            entries = list;
        }
        return entries;
    }

    @Override
    public ArrayList<FileItem> getEntries() throws IOException {
        return getFiles();
    }

    @Override
    public InputStream openInputStream(FileItem item) throws IOException {
        ZipEntry entry = zip().getEntry(item.path);
        if (entry == null) {
            throw new IOException("No entry " + item.path + " in " + name);
        }
        return zip().getInputStream(entry);
    }

    public InputStream openEntry(FileItem item) throws IOException {
        return openInputStream(item);
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public void close() throws IOException {
        if (zipFile != null) {
            zipFile.close();
            zipFile = null;
        }
    }
}
