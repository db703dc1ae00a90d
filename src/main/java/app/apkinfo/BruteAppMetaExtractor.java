/*
 * extractMeta copies the base entry to a randomly named APK in the cache, reads its manifest with
 * readManifest, then asks the package manager about the same file. The package manager's values
 * win; the manifest's values are the whole answer only when the package manager reads nothing, and
 * otherwise they supply just the label. saveIcon renders the icon into a PNG in the same cache
 * directory. The finally block deletes only the APK copy, so the PNG outlives the call and its
 * file URI goes into the result.
 */
package app.apkinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import appinfo.AppMeta;
import core.AppRequest;
import core.FileItem;
import apk.ParsedMeta;
import model.BinaryXmlParser;

/**
 * The last resort when a package has no readable JSON: the base APK is copied to the cache and
 * read by the package manager (label, icon, versions, SDK levels), and its manifest by
 * BinaryXmlParser (which also gives a label written as text). Without a base entry, or when
 * neither can read it, null.
 */
public final class BruteAppMetaExtractor implements AppMetaExtractor {
    /**
     * Supplies the cache directory and the package manager.
     */
    public final Context context;

    public BruteAppMetaExtractor(Context context) {
        this.context = context;
    }

    @Override
    public AppMeta extractMeta(AppRequest archive, FileItem baseEntry) {
        // Nothing is written to disk when there is no base entry.
        if (baseEntry == null) {
            return null;
        }
        // saveIcon uses this directory too; UUID names keep separate calls from writing to the
        // same file.
        File dir = new File(context.getCacheDir(), "BruteAppMetaExtractor");
        dir.mkdirs();
        File apk = new File(dir, UUID.randomUUID() + ".apk");
        try {
            // Both streams close before any reader opens the copy, so it is complete on disk when
            // it is read.
            try (InputStream in = archive.openInputStream(baseEntry); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[1024 * 1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            // Read first so it can stand in for the package manager's result, or just for its
            // label.
            AppMeta fromManifest = readManifest(apk);
            PackageManager pm = context.getPackageManager();
            PackageInfo info = null;
            try {
                info = pm.getPackageArchiveInfo(apk.getAbsolutePath(), 0);
            } catch (RuntimeException e) {
                info = null;
            }
            if (info == null) {
                // This may itself be null when the manifest has no package name or cannot be
                // parsed.
                return fromManifest;
            }
            // maxSdk is never set from the package manager, and only the label falls back to the
            // manifest.
            AppMeta meta = new AppMeta();
            meta.packageName = info.packageName;
            meta.versionName = info.versionName;
            meta.versionCode = info.getLongVersionCode();
            ApplicationInfo app = info.applicationInfo;
            if (app != null) {
                // The archive info does not point at the file, so loadLabel and loadIcon resolve
                // resources from the copy through these paths.
                app.sourceDir = apk.getAbsolutePath();
                app.publicSourceDir = apk.getAbsolutePath();
                meta.minSdk = app.minSdkVersion;
                meta.targetSdk = app.targetSdkVersion;
                CharSequence label = app.loadLabel(pm);
                if (label != null) {
                    meta.appName = label.toString();
                }
                // For example, if loadLabel gives back the package name "com.example.app" and the
                // manifest's label is the text "Example", the result is "Example".
                if ((meta.appName == null || meta.appName.equals(info.packageName)) && fromManifest != null && fromManifest.appName != null) {
                    meta.appName = fromManifest.appName;
                }
                // The icon is saved here, before the finally block deletes the APK it was loaded
                // from.
                Drawable icon = app.loadIcon(pm);
                File png = saveIcon(icon);
                if (png != null) {
                    meta.iconUri = Uri.fromFile(png);
                }
            }
            return meta;
        } catch (Exception e) {
            // A failed copy or read gives null; finally still deletes the temp APK on every path,
            // including the return of fromManifest.
            return null;
        } finally {
            apk.delete();
        }
    }

    /**
     * The base manifest's own values: package, versions, SDK levels and the application's label
     * when it is written as text (a resource reference is left out). Null when unreadable.
     */
    static AppMeta readManifest(File apk) {
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry entry = zip.getEntry("AndroidManifest.xml");
            if (entry == null) {
                return null;
            }
            // The whole entry is buffered because the parser works on one ByteBuffer.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = zip.getInputStream(entry)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, read);
                }
            }
            BinaryXmlParser parser = new BinaryXmlParser(ByteBuffer.wrap(bytes.toByteArray()));
            AppMeta meta = new AppMeta();
            String android = BinaryXmlParser.ANDROID_NAMESPACE;
            // Only start tags are handled; the loop ends at END_DOCUMENT.
            for (int type = parser.eventType; type != BinaryXmlParser.END_DOCUMENT; type = parser.next()) {
                if (type != BinaryXmlParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Depth 1 is the root element; "package" has no namespace, so it is looked up
                // under the empty namespace.
                if (parser.depth == 1 && "manifest".equals(name)) {
                    meta.packageName = parser.getAttributeValue("", "package");
                    meta.versionCode = ParsedMeta.parseLong(parser.getAttributeValue(android, "versionCode"));
                    meta.versionName = parser.getAttributeValue(android, "versionName");
                } else if (parser.depth == 2 && "uses-sdk".equals(name)) {
                    meta.minSdk = (int) ParsedMeta.parseLong(parser.getAttributeValue(android, "minSdkVersion"));
                    meta.targetSdk = (int) ParsedMeta.parseLong(parser.getAttributeValue(android, "targetSdkVersion"));
                    meta.maxSdk = (int) ParsedMeta.parseLong(parser.getAttributeValue(android, "maxSdkVersion"));
                } else if (parser.depth == 2 && "application".equals(name)) {
                    String label = parser.getAttributeValue(android, "label");
                    // For example, "@string/app_name" is skipped, which leaves appName null.
                    if (label != null && !label.isEmpty() && !label.startsWith("@")) {
                        meta.appName = label;
                    }
                }
            }
            // Without a package name, any other values that were read are dropped.
            return meta.packageName == null ? null : meta;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private File saveIcon(Drawable icon) {
        if (icon == null) {
            return null;
        }
        try {
            Bitmap bitmap;
            // A BitmapDrawable's own bitmap is used as is; any other drawable is drawn onto a new
            // bitmap.
            if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
                bitmap = ((BitmapDrawable) icon).getBitmap();
            } else {
                // A drawable with no intrinsic size reports -1; this makes it a 1×1 bitmap instead
                // of an invalid 0 or negative size.
                int width = Math.max(1, icon.getIntrinsicWidth());
                int height = Math.max(1, icon.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                icon.setBounds(0, 0, width, height);
                icon.draw(canvas);
            }
            File dir = new File(context.getCacheDir(), "BruteAppMetaExtractor");
            dir.mkdirs();
            File png = new File(dir, UUID.randomUUID() + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return png;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
