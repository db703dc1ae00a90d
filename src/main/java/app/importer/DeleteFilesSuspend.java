package app.importer;

import android.content.Context;

import app.download.ApkFileScanner;

import app.filelist.FileUtils;

import java.io.File;
import java.util.List;

/**
 * Scans for APK files in the given directory, or in the default directory when none is given.
 */
public final class DeleteFilesSuspend extends h3.i_2 implements p3.e_2 {
    public final File $file;
    public final Context $context;

    public DeleteFilesSuspend(File file, Context context, f3.d_2 $completion) {
        super(2, $completion);
        this.$file = file;
        this.$context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        z3.w_2 coroutineScope = (z3.w_2) obj;
        DeleteFilesSuspend deletefilessuspend2 = (DeleteFilesSuspend) m((f3.d_2) obj2, coroutineScope);
        b3.n_2 unit = b3.n_2.a;
        deletefilessuspend2.p(unit);
        return unit;
    }

    @Override
    public final f3.d_2 m(f3.d_2 $completion, Object value) {
        return new DeleteFilesSuspend(this.$file, this.$context, $completion);
    }

    @Override
    public final Object p(Object value2) {
        v0.c_2.T(value2);
        Context context = this.$context;
        File file = this.$file;
        // With a null file, FileUtils.DEFAULT_DIR is scanned instead.
        if (file != null) {
            ApkFileScanner.scanDirectory(context, file);
        } else {
            List apkExtensions = ApkFileScanner.APK_EXTENSIONS;
            ApkFileScanner.scanDirectory(context, new File(FileUtils.DEFAULT_DIR));
        }
        return b3.n_2.a;
    }
}
