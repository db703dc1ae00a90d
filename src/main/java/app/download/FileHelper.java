/*
 * Collects file helpers for downloads and backups: cleaning file names, picking a free backup file
 * name in the public Downloads directory, recursive deletion, checking a file against an expected
 * length and MD5, and writing text. createBackupFile names its file with buildFileName and then
 * appends a counter until the name is free. Most errors are caught, logged and turned into false
 * or null; the tree-uri checks in createBackupFile throw instead.
 */
package app.download;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.install.AppInfo;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class FileHelper {
    public static final FileHelper INSTANCE = new FileHelper();
    public static String DEVICE_MODEL;
    public static String DEVICE_MANUFACTURER;
    public static String[] BUILD_SUPPORTED_ABIS;
    public static String DEVICE_FINGERPRINT;
    public static String INSTALLATION_ID;

    /**
     * Replaces characters that are illegal in common file systems with '_' and caps the UTF-8 size
     * at 255 bytes; null, empty, "." and ".." all give "(invalid)". For example, "a/b:c?" becomes
     * "a_b_c_".
     */
    public static final String sanitizeFileName(String name) {
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            return "(invalid)";
        }
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            // Control characters below space, DEL (127) and the characters " * / : < > ? \ | are
            // each replaced one for one, so the length in chars does not change.
            if ((ch >= 0 && ch < ' ') || ch == '\"' || ch == '*' || ch == '/' || ch == ':' || ch == '<' || ch == '\\' || ch == '|' || ch == 127 || ch == '>' || ch == '?') {
                sb.append('_');
            } else {
                sb.append(ch);
            }
        }
        String sanitized = sb.toString();
        Charset utf8 = StandardCharsets.UTF_8;
        byte[] bytes = sanitized.getBytes(utf8);
        // Trim from the middle until the name fits the 255-byte limit, then mark the cut with "...".
        if (bytes.length > 255) {
            // Example: 300 ASCII characters are 300 bytes; 48 middle characters are deleted to
            // reach 252, and the 3-byte "..." brings the total to exactly 255. Multi-byte
            // characters can stop the loop below 252, which still fits.
            while (bytes.length > 252) {
                sb.deleteCharAt(sb.length() / 2);
                String trimmed = sb.toString();
                Charset utf8Trimmed = StandardCharsets.UTF_8;
                bytes = trimmed.getBytes(utf8Trimmed);
            }
            sb.insert(sb.length() / 2, "...");
        }
        return sb.toString();
    }

    /**
     * Creates an empty, uniquely named .apkz file in the public Downloads directory and returns
     * its Uri, or null when the directory cannot be made or the file cannot be created. Only file
     * and content schemes are handled; any other scheme returns null at once.
     */
    public static Uri createBackupFile(Context context, AppInfo appInfo) {
        Uri uriFromFile = Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        String scheme = uriFromFile.getScheme();
        if (!"file".equals(scheme)) {
            if (!"content".equals(scheme)) {
                return null;
            }
            z1.c_2 documentRefFromTree = z1.a_2.b(context, uriFromFile);
            String baseName = buildFileName(appInfo);
            String fileName = String.format("%s.%s", baseName, "apkz");
            int index = 0;
            // Try name, name(1), name(2), ... until no document with that name exists.
            while (true) {
                List<String> pathSegments = uriFromFile.getPathSegments();
                // The tree-uri check and the document id split run on every attempt, so a non-tree
                // uri or an id without a colon throws IllegalArgumentException instead of
                // returning null.
                if (pathSegments.size() < 2 || !"tree".equals(pathSegments.get(0))) {
                    throw new IllegalArgumentException("directoryUri must be a tree uri");
                }
                String treeDocumentId = DocumentsContract.getTreeDocumentId(uriFromFile);
                int colonIndex = StringsKt.indexOf(treeDocumentId, ':', 0, false);
                if (colonIndex == -1) {
                    throw new IllegalArgumentException("Given uri does not contain a colon: " + uriFromFile);
                }
                String volumeId = treeDocumentId.substring(0, colonIndex);
                String pathDocumentId = DocumentsContract.getTreeDocumentId(uriFromFile);
                int pathColonIndex = StringsKt.indexOf(pathDocumentId, ':', 0, false);
                if (pathColonIndex == -1) {
                    throw new IllegalArgumentException("Given uri does not contain a colon: " + uriFromFile);
                }
                // Volume and relative path both come from the tree's document id; e.g.
                // "primary:Download" plus "App.apkz" gives the child id
                // "primary:Download/App.apkz".
                String relativePath = pathDocumentId.substring(pathColonIndex + 1);
                z1.c_2 documentRef = z1.a_2.a(context, DocumentsContract.buildDocumentUriUsingTree(uriFromFile, volumeId + ":" + relativePath + "/" + sanitizeFileName(fileName)));
                Context documentContext = documentRef.b;
                Uri documentUri = documentRef.c;
                ContentResolver contentResolver = documentContext.getContentResolver();
                Cursor cursor = null;
                boolean exists;
                try {
                    cursor = contentResolver.query(documentUri, new String[]{"document_id"}, null, null, null);
                    exists = cursor.getCount() > 0;
                } catch (Exception e) {
                    // A failed query counts as not existing, so the code goes on to create a
                    // document under that name.
                    Log.w("DocumentFile", "Failed query: " + e);
                    exists = false;
                } finally {
                    f2.e_2.k(cursor);
                }
                if (!exists) {
                    String displayName = sanitizeFileName(fileName);
                    Context parentContext = documentRefFromTree.b;
                    Uri parentUri = documentRefFromTree.c;
                    Uri createDocument = null;
                    try {
                        createDocument = DocumentsContract.createDocument(parentContext.getContentResolver(), parentUri, "saf/sucks", displayName);
                    } catch (Exception ignored) {
                    }
                    z1.c_2 created = createDocument != null ? new z1.c_2(parentContext, createDocument) : null;
                    // A failed or null create breaks out of the loop, and the method returns null
                    // without trying the next number.
                    if (created == null) {
                        break;
                    }
                    return created.c;
                }
                index++;
                // The first clash gives "base(1).apkz" and the second "base(2).apkz".
                fileName = String.format("%s(%d).%s", baseName, index, "apkz");
            }
        } else {
            String path = uriFromFile.getPath();
            if (path == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            File dir = new File(path);
            // mkdir makes only the last level, so a missing parent of Downloads makes the method
            // return null.
            if (dir.exists() || dir.mkdir()) {
                String baseName = buildFileName(appInfo);
                // This branch sanitizes with AppUtilsKt.sanitizeFileName, not the method above. If
                // App_1.0.apkz and App_1.0(1).apkz exist, App_1.0(2).apkz is created.
                String fileName = AppUtilsKt.sanitizeFileName(String.format("%s.%s", baseName, "apkz"));
                File backupFile = new File(dir, fileName);
                int index = 0;
                while (backupFile.exists()) {
                    index++;
                    String numberedName = AppUtilsKt.sanitizeFileName(String.format("%s(%d).%s", baseName, index, "apkz"));
                    backupFile = new File(dir, numberedName);
                }
                try {
                    // createNewFile returns false if the file appeared between the exists check
                    // and this call, which gives null.
                    if (!backupFile.createNewFile()) {
                        return null;
                    }
                    return Uri.fromFile(backupFile);
                } catch (IOException e) {
                    AppLog.logException(e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Deletes children depth first and stops at the first one that reports failure; the directory
     * itself is deleted only when none did, and the return value is the children's result. An
     * empty directory counts as success. A missing path, a non-directory or any exception gives
     * false, and the exception is logged.
     */
    public static boolean deleteDirectory(String path) {
        boolean deleted = false;
        try {
            String separator = File.separator;
            String dirPath = !StringsKt.endsWith(path, separator, false) ? path.concat(separator) : path;
            File dir = new File(dirPath);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                boolean allDeleted;
                if (files != null && files.length != 0) {
                    Iterator iterator = ArrayIteratorKt.iterator(files);
                    allDeleted = false;
                    while (iterator.hasNext()) {
                        File child = (File) iterator.next();
                        if (child.isFile()) {
                            String filePath = child.getAbsolutePath();
                            allDeleted = deleteFile(filePath);
                            if (!allDeleted) {
                                break;
                            }
                        } else if (child.isDirectory()) {
                            String directoryPath = child.getAbsolutePath();
                            allDeleted = deleteDirectory(directoryPath);
                            if (!allDeleted) {
                                break;
                            }
                        }
                    }
                } else {
                    allDeleted = true;
                }
                if (allDeleted) {
                    dir.delete();
                }
                deleted = allDeleted;
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return deleted;
    }

    /**
     * Gives false for a missing path or anything that is not a regular file, and false on any
     * exception, which is logged.
     */
    public static boolean deleteFile(String path) {
        try {
            File file = new File(path);
            if (!file.exists() || !file.isFile()) {
                return false;
            }
            file.delete();
            return true;
        } catch (Exception e) {
            AppLog.logException(e);
            return false;
        }
    }

    /**
     * Fills the "NAME_PACKAGE_VERSION" template from appInfo. A null name or package becomes an
     * empty string. Spaces in the name become '_'. The name goes in last, so a placeholder word in
     * it (such as VERSION) stays as it is.
     */
    public static String buildFileName(AppInfo appInfo) {
        // String.valueOf turns a null versionName into "null". CODE and TIMESTAMP are not in the
        // template, so those replacements change nothing. Label "My App", package "com.ex" and
        // versionName "2.1" give "My_App_com.ex_2.1" before the final sanitize.
        String name = appInfo.label;
        String pattern = StringsKt.replace(StringsKt.replace("NAME_PACKAGE_VERSION", "CODE", String.valueOf(appInfo.versionCode), false), "VERSION",
                String.valueOf(appInfo.versionName), false);
        String packageName = appInfo.packageName;
        String fileName = StringsKt.replace(StringsKt.replace(StringsKt.replace(pattern, "PACKAGE", packageName != null ? packageName : "", false), "TIMESTAMP",
                String.valueOf(System.currentTimeMillis() / 1000), false), "NAME",
                name != null ? StringsKt.replace(AppUtilsKt.sanitizeFileName(name), " ", "_", false) : "", false);
        // Names over 160 chars are cut to their first 160 before the final sanitize.
        if (fileName.length() > 160) {
            fileName = fileName.substring(0, 160);
        }
        return AppUtilsKt.sanitizeFileName(fileName);
    }

    /**
     * A directory counts as complete whenever it exists. A file needs a non-null length equal to
     * its size; then, if md5 is non-empty, md5 lower-cased in the default locale must equal
     * AppLog.md5Of(file), and otherwise length alone decides. A null length always gives false.
     */
    public static boolean isFileComplete(File file, String md5, Long length) {
        boolean complete;
        if (file.isDirectory()) {
            complete = file.exists();
        } else {
            boolean matches = false;
            if (file.exists() && file.isFile()) {
                if (length != null && length.longValue() == file.length()) {
                    matches = true;
                }
                if (matches) {
                    if (md5 != null && md5.length() != 0) {
                        String fileMd5 = AppLog.md5Of(file);
                        String expected = md5.toLowerCase(Locale.getDefault());
                        matches = expected.equals(fileMd5);
                    } else {
                        matches = true;
                    }
                }
            }
            complete = matches;
        }
        return complete;
    }

    /**
     * Writes info as UTF-8, replacing any existing file and first creating missing parent
     * directories. Returns false when the stream cannot be opened or the write fails; a path with
     * no parent makes getParentFile() null, which lands in the first catch. Throwables that are
     * not Exceptions are rethrown after the stream is closed.
     */
    public static boolean writeTextFile(String info, String localFilePath) {
        FileOutputStream fileOutputStream;
        try {
            File file = new File(localFilePath);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                File parentDir = file.getParentFile();
                parentDir.mkdirs();
            }
            fileOutputStream = new FileOutputStream(localFilePath);
        } catch (Exception e) {
            return false;
        }
        try {
            byte[] bytes = info.getBytes(Charsets.UTF_8);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (Exception e) {
            try {
                fileOutputStream.close();
            } catch (Exception ignored) {
            }
            return false;
        } catch (Throwable th) {
            try {
                fileOutputStream.close();
            } catch (Exception ignored) {
            }
            throw th;
        }
        try {
            fileOutputStream.close();
        } catch (Exception ignored) {
        }
        return true;
    }
}
