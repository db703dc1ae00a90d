/*
 * Runs icon work as a Runnable. run chooses the work by kind and logs any exception instead of
 * throwing it. For the APK icon path, an entry that is not a file on disk is first streamed into a
 * temporary APK, because the package manager parses archives by path. The finally block deletes
 * that temporary file whether or not an icon was saved.
 */
package app.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.download.AppLog;
import app.download.AppUtilsKt;
import app.file.request.FileRequest;
import app.installer.AppContext;
import app.internal.ComponentHost;

import core.FileItem;

import scheduler.Scheduler;

import thumbnails.ThumbnailCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An icon task. Kind 6 (owner: the Scheduler, target: a package file) extracts the file's icon
 * through ComponentHost.extractIcon. Kind 7 (owner: the package file's request, target: its base
 * APK entry) loads the icon from that APK and writes it as cacheDir/icon/&lt;path hash&gt;.png.
 */
public class IconTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object target;

    public IconTask(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            // Any kind other than 6 is handled as the APK icon save, with owner cast to the
            // request and target to the entry.
            if (kind == 6) {
                Scheduler scheduler = (Scheduler) owner;
                new ComponentHost(scheduler.context, scheduler).extractIcon((FileRequest) target);
            } else {
                saveApkIcon((FileRequest) owner, (FileItem) target);
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    private static void saveApkIcon(FileRequest request, FileItem entry) throws Exception {
        Context context = AppContext.getApplication();
        File apk = new File(entry.path);
        File temporary = null;
        // Entries inside an archive have no real file, so their bytes are copied out through the
        // request in 64 KiB chunks.
        if (!apk.isFile()) {
            temporary = File.createTempFile("icon", ".apk", context.getCacheDir());
            try (InputStream input = request.openEntry(entry); OutputStream output = new FileOutputStream(temporary)) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }
            }
            apk = temporary;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // A null result means the file could not be parsed as a package, and the method
            // returns without saving anything.
            PackageInfo info = packageManager.getPackageArchiveInfo(apk.getAbsolutePath(), 0);
            if (info == null || info.applicationInfo == null) {
                return;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Archive info carries no source path, so both source dirs are pointed at the file for
            // loadIcon to read the package resources from it.
            applicationInfo.sourceDir = apk.getAbsolutePath();
            applicationInfo.publicSourceDir = apk.getAbsolutePath();
            Drawable icon = applicationInfo.loadIcon(packageManager);
            // Icons without a positive intrinsic width and height are skipped, so only sized
            // drawables are written.
            if (icon == null || icon.getIntrinsicWidth() <= 0 || icon.getIntrinsicHeight() <= 0) {
                return;
            }
            File directory = ThumbnailCache.thumbnailDir.getValue();
            directory.mkdirs();
            // The name is the hash of the package file's absolute path, so each package file maps
            // to one PNG name. A negative hash such as -12345 gives the name "-12345.png".
            AppUtilsKt.saveDrawableAsPng(icon, new File(directory, request.file.getAbsolutePath().hashCode() + ".png"));
        } finally {
            if (temporary != null) {
                temporary.delete();
            }
        }
    }
}
