/*
 * Backs up one installed app into a zip archive written to a content Uri. It looks up the app,
 * then gathers the base APK, any split APKs and any OBB expansion files whose names match the
 * current version code. It writes a JSON manifest entry first, then an optional icon, then every
 * gathered file, all as uncompressed entries. The host view model gets BackupBegin at the start
 * and then exactly one of BackupSuccess or BackupFailed. Byte counters are shared across every
 * ProgressReporter so progress runs over the whole archive.
 */
package app.importer;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.callback.UncountedProgress;
import app.download.AppUtils;
import app.download.AppUtilsKt;
import app.download.FileHelper;
import app.install.AppInfo;
import app.install.AppInfoCreator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

/**
 * Coroutine body of arity two: invoke builds a fresh instance through create and runs it at once,
 * since the body has no suspension points.
 */
public final class ApkBackupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiver passed to invoke; invokeSuspend never reads it.
     */
    public Object scope;
    public final ImportViewModel host;
    public final String packageName;
    public final Context context;

    /**
     * The arity 2 passed to super matches the two arguments of Function2.invoke.
     */
    public ApkBackupTask(ImportViewModel host, String packageName, Context context, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.packageName = packageName;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend is handed Unit, so throwOnFailure below never throws here, and the result
        // is always Unit, never a suspension marker.
        ApkBackupTask task = (ApkBackupTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured host, package and context into the new instance so each invocation
        // runs with its own scope.
        ApkBackupTask task = new ApkBackupTask(host, packageName, context, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        try {
            // Posted before the app lookup, so listeners see a begin state even for a package that
            // turns out not to be installed.
            host.postState(new BackupBegin(packageName));
            AppInfo appInfo = AppInfoCreator.getAppInfo(context, packageName);
            // A null AppInfo is treated as the package not being installed.
            if (appInfo == null) {
                throw new IllegalArgumentException(packageName.concat(" not installed !!!"));
            }
            String appPackageName = appInfo.packageName;
            Uri backupFile = FileHelper.createBackupFile(context, appInfo);
            if (backupFile == null) {
                throw new Exception("Unable to create backup file");
            }
            ArrayList<File> splitApks = new ArrayList<>();
            ArrayList<File> obbFiles = new ArrayList<>();
            String sourceDir = appInfo.sourceDir;
            File baseApkFile;
            if (sourceDir != null) {
                baseApkFile = new File(sourceDir);
            } else {
                baseApkFile = null;
            }
            // A missing sourceDir ends the backup, since the base APK is the one required file.
            if (baseApkFile == null) {
                throw new Exception("backup file is null");
            }
            Iterable<String> splitSourceDirs = appInfo.splitSourceDirs;
            if (splitSourceDirs != null) {
                for (String splitSource : splitSourceDirs) {
                    splitApks.add(new File(splitSource));
                }
            }

            // Expansion files live in Android/obb/<package>/ as main.<versionCode>.<package>.obb and patch.<...>.obb
            File obbDir = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + packageName + "/");
            // With version code 42 and package com.example.game the suffix is
            // ".42.com.example.game.obb", so only main.42.com.example.game.obb and
            // patch.42.com.example.game.obb match.
            String obbSuffix = "." + appInfo.versionCode + "." + packageName + ".obb";
            // A missing or unreadable OBB folder is not an error; the backup simply has no obb
            // section.
            if (obbDir.exists()) {
                if (obbDir.canRead()) {
                    String mainObbName = "main" + obbSuffix;
                    String patchObbName = "patch" + obbSuffix;
                    // listFiles returns null on an I/O error, which is handled the same as an
                    // empty folder.
                    File[] children = obbDir.listFiles();
                    if (children != null) {
                        ArrayList<File> matches = new ArrayList<>();
                        for (File child : children) {
                            if (child.isFile()) {
                                if (!mainObbName.equals(child.getName()) && !patchObbName.equals(child.getName())) {
                                    continue;
                                }
                                matches.add(child);
                            }
                        }
                        for (File match : matches) {
                            obbFiles.add(match);
                        }
                    }
                }
            }

            baseApkFile.getName();
            ArrayList<String> splitNames = new ArrayList<>(splitApks.size());
            for (File splitApk : splitApks) {
                splitNames.add(splitApk.getName());
            }
            splitNames.toString();

            // try-with-resources closes the zip, and with it the Uri stream, on both success and
            // failure; failures then reach the outer catch.
            try (ZipOutputStream zip = new ZipOutputStream(context.getContentResolver().openOutputStream(backupFile))) {
                // totalBytes is summed in full while the manifest is built, before any entry is
                // copied, so every ProgressReporter sees the final total.
                Ref.LongRef bytesCopied = new Ref.LongRef();
                Ref.LongRef totalBytes = new Ref.LongRef();
                JSONObject info = new JSONObject();
                // The same refs go to every ProgressReporter created below, so their values
                // carry over from one entry to the next.
                Ref.LongRef lastProgressReport = new Ref.LongRef();
                info.put("version", 1);
                info.put("icon", "icon.png");
                info.put("name", appInfo.label);
                info.put("url", "https://www.appstore.example/app/" + appPackageName);
                info.put("package_name", appPackageName);
                info.put("version_name", appInfo.versionName);
                info.put("version_code", appInfo.versionCode);
                info.put("min_sdk", appInfo.minSdk);
                JSONObject files = new JSONObject();
                JSONObject baseInfo = new JSONObject();
                baseInfo.put("file", baseApkFile.getName());
                baseInfo.put("size", baseApkFile.length());
                baseInfo.put("md5", AppUtils.computeMd5(baseApkFile));
                totalBytes.element += baseApkFile.length();
                files.put("base", baseInfo);
                if (!splitApks.isEmpty()) {
                    JSONObject splitInfo = new JSONObject();
                    for (File splitApk : splitApks) {
                        String name = splitApk.getName();
                        // "split_<name>.apk" -> "<name>"
                        String splitName = name.substring(name.indexOf("split_", 0) + 6, name.lastIndexOf("."));
                        JSONObject fileInfo = new JSONObject();
                        fileInfo.put("file", splitApk.getName());
                        fileInfo.put("size", splitApk.length());
                        fileInfo.put("md5", AppUtils.computeMd5(splitApk));
                        totalBytes.element += splitApk.length();
                        splitInfo.put(splitName, fileInfo);
                    }
                    files.put("split_apks", splitInfo);
                }
                if (!obbFiles.isEmpty()) {
                    JSONObject obbInfo = new JSONObject();
                    for (File obbFile : obbFiles) {
                        String name = obbFile.getName();
                        // "main<suffix>" -> "main", "patch<suffix>" -> "patch"
                        String obbType = name.substring(0, name.lastIndexOf(obbSuffix));
                        JSONObject fileInfo = new JSONObject();
                        fileInfo.put("file", obbFile.getName());
                        fileInfo.put("size", obbFile.length());
                        fileInfo.put("md5", AppUtils.computeMd5(obbFile));
                        totalBytes.element += obbFile.length();
                        obbInfo.put(obbType, fileInfo);
                    }
                    files.put("obb", obbInfo);
                }
                info.put("files", files);
                info.toString();
                // The manifest is encoded as UTF-8 bytes, and those same bytes supply the entry's
                // size and CRC.
                byte[] bytes = info.toString().getBytes(StandardCharsets.UTF_8);

                // Stored (uncompressed) entries need size and CRC before they are written
                zip.setMethod(ZipOutputStream.STORED);
                // ZipOutputStream rejects a STORED entry whose size, compressed size or CRC is
                // unset, so all three are set before putNextEntry.
                ZipEntry entry = new ZipEntry("apkz.json");
                entry.setMethod(ZipEntry.STORED);
                entry.setCompressedSize(bytes.length);
                entry.setSize(bytes.length);
                long crcValue;
                // The CRC is taken over the in-memory bytes in 1 MiB reads; read returns -1 at the
                // end, which stops the loop.
                try (InputStream in = new ByteArrayInputStream(bytes)) {
                    CRC32 crc = new CRC32();
                    byte[] buffer = new byte[1048576];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        crc.update(buffer, 0, read);
                    }
                    crcValue = crc.getValue();
                }
                entry.setCrc(crcValue);
                entry.setTime(System.currentTimeMillis());
                zip.putNextEntry(entry);
                zip.write(bytes);
                zip.closeEntry();

                // The manifest always names icon.png, but the entry is written only when the app
                // has an icon and saving it as a PNG works.
                if (appInfo.icon != null) {
                    File iconFile;
                    try {
                        // The PNG is staged in the cache folder CachedMeta under the package name
                        // and deleted again once it has been copied into the archive.
                        File cachedMetaDir = new File(context.getCacheDir(), "CachedMeta");
                        cachedMetaDir.mkdirs();
                        iconFile = new File(cachedMetaDir, appPackageName + ".png");
                        try {
                            AppUtilsKt.saveDrawableAsPng(appInfo.icon, iconFile);
                        } catch (Exception e) {
                            // Skip the icon if the partial file could be removed
                            try {
                                iconFile.delete();
                                iconFile = null;
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while preparing the icon drops only the icon; the backup
                        // goes on.
                        iconFile = null;
                    }
                    if (iconFile != null) {
                        // UncountedProgress is used so the icon bytes do not count toward
                        // totalBytes.
                        ImportViewModel.addStoredEntry(zip, iconFile, "icon.png", new UncountedProgress(10));
                        iconFile.delete();
                    }
                }
                // The base APK is added only after the manifest is built, so it is never listed
                // under split_apks.
                splitApks.add(baseApkFile);
                splitApks.addAll(obbFiles);
                // Files are sorted by File's natural path order, so base, split and OBB entries
                // are interleaved by full path rather than grouped by kind.
                Collections.sort(splitApks);
                for (File apkFile : splitApks) {
                    String name = apkFile.getName();
                    // Entries are named by bare file name, matching the "file" values in the
                    // manifest.
                    ImportViewModel.addStoredEntry(zip, apkFile, name,
                            new ProgressReporter(bytesCopied, lastProgressReport, host, packageName, totalBytes));
                }
            }
            // Reached only after the zip has been closed without error.
            host.postState(new BackupSuccess(backupFile, packageName));
        } catch (Throwable e) {
            // Any failure, including a JSON or I/O error, gives BackupFailed, and the archive may
            // hold only some entries.
            host.postState(new BackupFailed(packageName, e.getMessage()));
        }
        return unit;
    }
}
