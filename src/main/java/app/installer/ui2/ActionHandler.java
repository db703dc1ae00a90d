package app.installer.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.I_2;

import io.xapk.installer.MainActivity;

import java.io.File;
import java.util.Objects;

import app.importer.InstallConfirmTask;
import app.importer.IconScanSuspend;
import app.importer.ApkBackupTask;
import app.importer.ImportViewModel;

import app.download.FileHelper;
import app.download.source.DownloadInfo;

import cache.CacheEntry;

import core.AppCallbacks;

import z3.E_2;
import z3.y_2;

/**
 * One callback whose behaviour depends on kind. 0-2 open settings screens, 3 installs a finished
 * download, 4 deletes it, 5-7 start view-model jobs, and any other value looks up the pending
 * install.
 */
public final class ActionHandler implements p3.c_2 {
    public final int kind;
    public final MainActivity activity;

    public ActionHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object j(Object obj) {
        boolean deleted = false;
        b3.n_2 unit = b3.n_2.a;
        File file = null;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                int i = MainActivity.DEFAULT_VALUE;
                Object result;
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT").setData(Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
                    Object attempt;
                    try {
                        context.startActivity(intent);
                        attempt = unit;
                    } catch (Throwable th) {
                        attempt = v0.c_2.v(th);
                    }
                    // retry without the package-specific data
                    if (b3.j.a(attempt) != null) {
                        intent.setData(null);
                        context.startActivity(intent);
                    }
                    // If the fallback start also throws, the outer catch records that failure
                    // instead. Any failure ends as a toast with its message, and unit is returned
                    // either way.
                    result = new b3.j(attempt);
                } catch (Throwable th2) {
                    result = v0.c_2.v(th2);
                }
                Throwable error = b3.j.a(result);
                if (error != null) {
                    this.activity.callbacks.toaster.show(error.getMessage(), 1);
                }
                return unit;
            case 1:
                Context context2 = (Context) obj;
                int i2 = MainActivity.DEFAULT_VALUE;
                Object result2;
                try {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.addCategory("android.intent.category.DEFAULT").setData(Uri.parse("package:" + context2.getPackageName())).addFlags(268435456);
                    Object attempt2;
                    try {
                        context2.startActivity(intent2);
                        attempt2 = unit;
                    } catch (Throwable th3) {
                        attempt2 = v0.c_2.v(th3);
                    }
                    if (b3.j.a(attempt2) != null) {
                        intent2.setData(null);
                        context2.startActivity(intent2);
                    }
                    result2 = new b3.j(attempt2);
                } catch (Throwable th5) {
                    result2 = v0.c_2.v(th5);
                }
                Throwable error2 = b3.j.a(result2);
                if (error2 != null) {
                    this.activity.callbacks.toaster.show(error2.getMessage(), 1);
                }
                return unit;
            case 2:
                Context context3 = (Context) obj;
                int i3 = MainActivity.DEFAULT_VALUE;
                Object result3;
                try {
                    // Uses this activity's package name, not the package of the passed context.
                    Intent intent3 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.activity.getPackageName()));
                    intent3.addFlags(67108864);
                    intent3.addFlags(268435456);
                    Object attempt3;
                    try {
                        context3.startActivity(intent3);
                        attempt3 = unit;
                    } catch (Throwable th6) {
                        attempt3 = v0.c_2.v(th6);
                    }
                    if (b3.j.a(attempt3) != null) {
                        intent3.setData(null);
                        context3.startActivity(intent3);
                    }
                    result3 = new b3.j(attempt3);
                } catch (Throwable th7) {
                    result3 = v0.c_2.v(th7);
                }
                Throwable error3 = b3.j.a(result3);
                if (error3 != null) {
                    this.activity.callbacks.toaster.show(error3.getMessage(), 1);
                }
                return unit;
            case 3:
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                int i4 = MainActivity.DEFAULT_VALUE;
                boolean isExternal = downloadInfo.isExternal;
                MainActivity mainActivity = this.activity;
                AppCallbacks callbacks = mainActivity.callbacks;
                // The base directory depends on isExternal.
                File file2 = (File) (isExternal ? callbacks.externalDir : callbacks.internalDir).getValue();
                String str = downloadInfo.folder;
                File file3 = str != null ? new File(file2, y3.l_2.B(str, "/", false) ? y3.l_2.z(str) : str) : null;
                file = file3;
                // The path is base/folder/fileName, for example folder "apps" and name "a.apk"
                // give base/apps/a.apk. With no fileName, the folder itself is used.
                String str2 = downloadInfo.fileName;
                if (str2 != null) {
                    file = file3 != null ? new File(file3, str2) : new File(file2, str2);
                }
                // Installs only when FileHelper.isFileComplete accepts the file against the
                // expected md5 and size.
                if (file != null && FileHelper.isFileComplete(file, downloadInfo.md5, downloadInfo.size)) {
                    mainActivity.getViewModel().installFiles(mainActivity, R3.m_2.L(file));
                }
                return unit;
            case 4:
                DownloadInfo downloadInfo2 = (DownloadInfo) obj;
                int i5 = MainActivity.DEFAULT_VALUE;
                boolean isExternal2 = downloadInfo2.isExternal;
                MainActivity mainActivity2 = this.activity;
                AppCallbacks callbacks2 = mainActivity2.callbacks;
                File file4 = (File) (isExternal2 ? callbacks2.externalDir : callbacks2.internalDir).getValue();
                String str3 = downloadInfo2.folder;
                File file5 = str3 != null ? new File(file4, y3.l_2.B(str3, "/", false) ? y3.l_2.z(str3) : str3) : null;
                // Unlike case 3, the path stays null without a fileName, so a folder given alone
                // is never deleted.
                String str4 = downloadInfo2.fileName;
                if (str4 != null) {
                    file = file5 != null ? new File(file5, str4) : new File(file4, str4);
                }
                if (file != null && FileHelper.isFileComplete(file, downloadInfo2.md5, downloadInfo2.size)) {
                    try {
                        // Regular files and directories use different helpers. Anything else
                        // leaves deleted false.
                        if (file.exists()) {
                            if (file.isFile()) {
                                String absolutePath = file.getAbsolutePath();
                                deleted = FileHelper.deleteFile(absolutePath);
                            } else if (file.isDirectory()) {
                                String absolutePath2 = file.getAbsolutePath();
                                deleted = FileHelper.deleteDirectory(absolutePath2);
                            }
                        }
                    } catch (Exception unused) {
                        // a failed deletion is reported as false
                    }
                }
                // False also when the path is missing or incomplete, or when deletion threw.
                return Boolean.valueOf(deleted);
            case 5:
                int position = ((Integer) obj).intValue();
                int i6 = MainActivity.DEFAULT_VALUE;
                ImportViewModel viewModel = this.activity.getViewModel();
                I1.a_2 scope = I_2.i(viewModel);
                G3.e_2 dispatcher = E_2.a;
                // Starts InstallConfirmTask for the given position in the view model's scope.
                y_2.s(scope, E3.m_2.a, new InstallConfirmTask(viewModel, position, null), 2);
                return unit;
            case 6:
                String str5 = (String) obj;
                int i7 = MainActivity.DEFAULT_VALUE;
                MainActivity mainActivity3 = this.activity;
                ImportViewModel viewModel2 = mainActivity3.getViewModel();
                // Starts ApkBackupTask with the given string and this activity.
                y_2.s(I_2.i(viewModel2), E_2.b, new ApkBackupTask(viewModel2, str5, mainActivity3, null), 2);
                return unit;
            case 7:
                String str6 = (String) obj;
                MainActivity mainActivity4 = this.activity;
                // A null string passes a null file to IconScanSuspend. Otherwise the string is
                // turned into a File.
                if (str6 == null) {
                    int i8 = MainActivity.DEFAULT_VALUE;
                    y_2.s(I_2.i(mainActivity4.getViewModel()), E_2.b, new IconScanSuspend(null, mainActivity4, null), 2);
                } else {
                    int i9 = MainActivity.DEFAULT_VALUE;
                    ImportViewModel viewModel3 = mainActivity4.getViewModel();
                    File file6 = new File(str6);
                    y_2.s(I_2.i(viewModel3), E_2.b, new IconScanSuspend(file6, mainActivity4, null), 2);
                }
                return unit;
            default:
                String str7 = (String) obj;
                MainActivity mainActivity5 = this.activity;
                int i10 = MainActivity.DEFAULT_VALUE;
                CacheEntry pendingInstall = mainActivity5.getViewModel().pendingInstall;
                // Returns the pending install only if its info.id equals the argument.
                // Objects.equals lets a null argument match a null id.
                if (pendingInstall != null && Objects.equals(pendingInstall.info.id, str7)) {
                    return pendingInstall;
                }
                return null;
        }
    }
}
