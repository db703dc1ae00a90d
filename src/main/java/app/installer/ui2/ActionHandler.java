/*
 * Maps a numeric kind to one callback: invoke casts its single argument according to kind and then
 * does one of four things. It launches a settings screen, installs or deletes a downloaded file,
 * starts a coroutine task on the activity's view model, or looks up the pending install. Kinds 0
 * to 2 share a launch, retry and toast pattern, and kinds 3 and 4 build the same download path.
 * The return is Unit except for kind 4, which returns a Boolean, and the default case, which
 * returns a CacheEntry or null.
 */
package app.installer.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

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

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import z3.y_2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own cases, and any other value falls
     * to the lookup by id. The argument passed to invoke must be of the type that branch casts to,
     * or a ClassCastException is thrown.
     */
    public final int kind;
    public final MainActivity activity;

    public ActionHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result of kind 4. It stays false unless a delete call reports success.
        boolean deleted = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Shared by kinds 3 and 4. Kind 4 only assigns it when a file name exists, so otherwise it
        // stays null and nothing is deleted.
        File file = null;
        switch (this.kind) {
            case 0:
                // Kind 0 opens the all-files-access settings page for this package from the given
                // context. NEW_TASK is added because the context need not be an activity.
                Context context = (Context) obj;
                Object result;
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT").setData(Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Object attempt;
                    try {
                        context.startActivity(intent);
                        attempt = unit;
                    } catch (Throwable th) {
                        attempt = ResultKt.createFailure(th);
                    }
                    // retry without the package-specific data
                    if (b3.j.a(attempt) != null) {
                        intent.setData(null);
                        context.startActivity(intent);
                    }
                    result = new b3.j(attempt);
                } catch (Throwable th2) {
                    result = ResultKt.createFailure(th2);
                }
                Throwable error = b3.j.a(result);
                // When error is non-null, its message is shown through the activity's toaster.
                // Either way invoke returns Unit.
                if (error != null) {
                    this.activity.callbacks.toaster.show(error.getMessage(), 1);
                }
                return unit;
            case 1:
                // Kind 1 follows the same launch, retry and toast pattern for this package's
                // application details page.
                Context context2 = (Context) obj;
                Object result2;
                try {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.addCategory("android.intent.category.DEFAULT").setData(Uri.parse("package:" + context2.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Object attempt2;
                    try {
                        context2.startActivity(intent2);
                        attempt2 = unit;
                    } catch (Throwable th3) {
                        attempt2 = ResultKt.createFailure(th3);
                    }
                    if (b3.j.a(attempt2) != null) {
                        intent2.setData(null);
                        context2.startActivity(intent2);
                    }
                    result2 = new b3.j(attempt2);
                } catch (Throwable th5) {
                    result2 = ResultKt.createFailure(th5);
                }
                Throwable error2 = b3.j.a(result2);
                if (error2 != null) {
                    this.activity.callbacks.toaster.show(error2.getMessage(), 1);
                }
                return unit;
            case 2:
                // Kind 2 opens the install-unknown-apps page. The package name comes from the
                // activity rather than the passed context, and CLEAR_TOP is added alongside
                // NEW_TASK.
                Context context3 = (Context) obj;
                Object result3;
                try {
                    Intent intent3 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.activity.getPackageName()));
                    intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Object attempt3;
                    try {
                        context3.startActivity(intent3);
                        attempt3 = unit;
                    } catch (Throwable th6) {
                        attempt3 = ResultKt.createFailure(th6);
                    }
                    if (b3.j.a(attempt3) != null) {
                        intent3.setData(null);
                        context3.startActivity(intent3);
                    }
                    result3 = new b3.j(attempt3);
                } catch (Throwable th7) {
                    result3 = ResultKt.createFailure(th7);
                }
                Throwable error3 = b3.j.a(result3);
                if (error3 != null) {
                    this.activity.callbacks.toaster.show(error3.getMessage(), 1);
                }
                return unit;
            case 3:
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                boolean isExternal = downloadInfo.isExternal;
                MainActivity mainActivity = this.activity;
                AppCallbacks callbacks = mainActivity.callbacks;
                // Downloads live under the external or internal directory held by the callbacks,
                // chosen by isExternal.
                File baseDir = (File) (isExternal ? callbacks.externalDir : callbacks.internalDir).getValue();
                String folder = downloadInfo.folder;
                // A leading slash is dropped so the folder resolves under baseDir. For example,
                // folder "/apks" with fileName "a.xapk" gives baseDir/apks/a.xapk, and a null
                // folder puts the file straight in baseDir.
                File folderDir = folder != null ? new File(baseDir, StringsKt.startsWith(folder, "/", false) ? StringsKt.drop(folder, 1) : folder) : null;
                // If the file name is null, the folder itself stays the target.
                file = folderDir;
                String fileName = downloadInfo.fileName;
                if (fileName != null) {
                    file = folderDir != null ? new File(folderDir, fileName) : new File(baseDir, fileName);
                }
                // The file is handed to installFiles as a one-item list only when
                // FileHelper.isFileComplete accepts it with the stored md5 and size.
                if (file != null && FileHelper.isFileComplete(file, downloadInfo.md5, downloadInfo.size)) {
                    mainActivity.getViewModel().installFiles(mainActivity, CollectionsKt.listOf(file));
                }
                return unit;
            case 4:
                // Kind 4 builds the same path as kind 3, but with no file name the target stays
                // null.
                DownloadInfo downloadInfo2 = (DownloadInfo) obj;
                boolean isExternal2 = downloadInfo2.isExternal;
                MainActivity mainActivity2 = this.activity;
                AppCallbacks callbacks2 = mainActivity2.callbacks;
                File deleteBaseDir = (File) (isExternal2 ? callbacks2.externalDir : callbacks2.internalDir).getValue();
                String deleteFolder = downloadInfo2.folder;
                File deleteFolderDir = deleteFolder != null ? new File(deleteBaseDir, StringsKt.startsWith(deleteFolder, "/", false) ? StringsKt.drop(deleteFolder, 1) : deleteFolder) : null;
                String deleteFileName = downloadInfo2.fileName;
                if (deleteFileName != null) {
                    file = deleteFolderDir != null ? new File(deleteFolderDir, deleteFileName) : new File(deleteBaseDir, deleteFileName);
                }
                // Deletion uses the same completeness check as install. A directory goes through
                // deleteDirectory and a regular file through deleteFile. A path that no longer
                // exists leaves deleted false.
                if (file != null && FileHelper.isFileComplete(file, downloadInfo2.md5, downloadInfo2.size)) {
                    try {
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
                return Boolean.valueOf(deleted);
            case 5:
                // Kind 5 takes the list position to confirm. Its task runs on the main dispatcher,
                // while kinds 6 and 7 use IO.
                int position = ((Integer) obj).intValue();
                ImportViewModel viewModel = this.activity.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // Starts InstallConfirmTask for the given position in the view model's scope.
                y_2.s(scope, Dispatchers.getMain(), new InstallConfirmTask(viewModel, position, null), 2);
                return unit;
            case 6:
                // Kind 6 backs up the given package on the IO dispatcher and passes the activity
                // along to the task.
                String packageName = (String) obj;
                MainActivity mainActivity3 = this.activity;
                ImportViewModel viewModel2 = mainActivity3.getViewModel();
                y_2.s(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), new ApkBackupTask(viewModel2, packageName, mainActivity3, null), 2);
                return unit;
            case 7:
                String path = (String) obj;
                MainActivity mainActivity4 = this.activity;
                // A null string passes a null file to IconScanSuspend. Otherwise the string is
                // turned into a File.
                if (path == null) {
                    y_2.s(ViewModelKt.getViewModelScope(mainActivity4.getViewModel()), Dispatchers.getIO(), new IconScanSuspend(null, mainActivity4, null), 2);
                } else {
                    ImportViewModel viewModel3 = mainActivity4.getViewModel();
                    File target = new File(path);
                    y_2.s(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), new IconScanSuspend(target, mainActivity4, null), 2);
                }
                return unit;
            default:
                // Any other kind returns the view model's pending install when its info id equals
                // the argument. Objects.equals lets a null argument match a null info id. A
                // missing pending install or a different id yields null.
                String id = (String) obj;
                MainActivity mainActivity5 = this.activity;
                CacheEntry pendingInstall = mainActivity5.getViewModel().pendingInstall;
                if (pendingInstall != null && Objects.equals(pendingInstall.info.id, id)) {
                    return pendingInstall;
                }
                return null;
        }
    }
}
