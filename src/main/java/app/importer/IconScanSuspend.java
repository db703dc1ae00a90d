/*
 * A coroutine body that calls ApkFileScanner.scanDirectory with the stored context and directory,
 * or with FileUtils.defaultPath when the directory is null. invoke makes a fresh copy through m
 * and runs its p with Unit, so each launch starts from the captured values.
 */
package app.importer;

import android.content.Context;

import app.download.ApkFileScanner;

import app.filelist.FileUtils;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Scans a directory (the default directory when none is given) for APK files and caches their
 * icons as cacheDir/icon/<path hash>.png.
 */
public final class IconScanSuspend extends h3.i_2 implements Function2<Object, Object, Object> {
    public final File $file;
    public final Context $context;

    public IconScanSuspend(File file, Context context, Continuation $completion) {
        super(2, $completion);
        this.$file = file;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is not kept; m copies only the file and the context into the new
        // instance.
        IconScanSuspend task = (IconScanSuspend) m((Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation $completion, Object value) {
        return new IconScanSuspend(this.$file, this.$context, $completion);
    }

    @Override
    public final Object p(Object value2) {
        // Rethrows when the resumed value is a failure, before any directory is scanned.
        ResultKt.throwOnFailure(value2);
        Context context = this.$context;
        File file = this.$file;
        // With a null file, FileUtils.defaultPath is scanned instead.
        if (file != null) {
            ApkFileScanner.scanDirectory(context, file);
        } else {
            ApkFileScanner.scanDirectory(context, new File(FileUtils.defaultPath));
        }
        return kotlin.Unit.INSTANCE;
    }
}
