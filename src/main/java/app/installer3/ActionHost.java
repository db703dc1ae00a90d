package app.installer3;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import app.download.DownloadController;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What an ActionInvoker acts through: the activity, its toaster, the download controller and the
 * public and app-specific Downloads folders (each made on first use).
 */
public abstract class ActionHost extends ToastHolder {
    public final ToastHolder toaster = this;
    public final Lazy<DownloadController> downloadController = LazyKt.lazy(this::createDownloadController);
    public final Lazy<File> externalDir = LazyKt.lazy(() -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    public final Lazy<File> internalDir = LazyKt.lazy(() -> activity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));

    public abstract Activity activity();

    protected abstract DownloadController createDownloadController();

    @Override
    public Context getContext() {
        return activity();
    }
}
