/*
 * Runs one of three actions behind a single Function1, chosen by kind, which each constructor
 * fixes. Kind 0 takes a map, checks all-files access on Android 11 and later, and then calls
 * either the access requester or the granted callback. Kind 1 takes a file name and checks storage
 * access. With access it copies the pending Uri into Downloads and hands the file to the
 * activity's installer; without it, it opens the matching settings screen. Kind 2 runs inside a
 * DisposableEffect, recolors a window's bars and returns a WindowColorsEffect holding the colors
 * it replaced.
 */
package app.bridge2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.content.ContextCompat;

import app.download.AppUtils;
import app.download.source.DownloadInfo;
import app.filepicker.task.ItemColors;
import app.filepicker.task.WindowColorsEffect;
import app.importer.ImportViewModel;
import io.xapk.installer.MainActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActionLambda implements Function1 {

    /**
     * Holds the access requester for kind 0, the MainActivity for kind 1 and the ItemColors for
     * kind 2; invoke casts it back in each branch.
     */
    public final Object receiver;

    /**
     * Holds the Context for kinds 0 and 1 and the second window for kind 2.
     */
    public final Object host;

    /**
     * Holds the granted callback for kind 0, the Pair whose first element is the source Uri for
     * kind 1, and the window that gets recolored for kind 2.
     */
    public final Object payload;

    /**
     * Any value other than 0 or 1 takes the window-color branch.
     */
    public final int kind;

    public ActionLambda(Context context, MainActivity activity, Pair pair) {
        this.kind = 1;
        this.host = context;
        this.receiver = activity;
        this.payload = pair;
    }

    public ActionLambda(Function1 requestAccess, Context context, Function1 onGranted) {
        this.kind = 0;
        this.receiver = requestAccess;
        this.host = context;
        this.payload = onGranted;
    }

    public ActionLambda(ItemColors colors, Window window, Window otherWindow) {
        this.kind = 2;
        this.receiver = colors;
        this.payload = window;
        this.host = otherWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean granted = false;
        Object payload = this.payload;
        Object host = this.host;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                // Only the map's non-nullness is checked; its entries are never read. Below
                // Android 11 this branch does nothing.
                Intrinsics.checkNotNullParameter(map, "it");
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.R) {
                    if (sdk >= Build.VERSION_CODES.R) {
                        granted = Environment.isExternalStorageManager();
                    }
                    // Without all-files access the requester gets the context; with it, the
                    // callback runs with null.
                    if (!granted) {
                        ((Function1) receiver).invoke((Context) host);
                    } else {
                        ((Function1) payload).invoke(null);
                    }
                }
                return unit;
            case 1:
                Pair pair = (Pair) payload;
                String fileName = (String) obj;
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                Context context = (Context) host;
                Intrinsics.checkNotNullParameter(context, "context");
                // Android 11 and later need all-files access; older releases check the runtime
                // storage permissions instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    granted = Environment.isExternalStorageManager();
                } else {
                    String[] permissions = AppUtils.STORAGE_PERMISSIONS;
                    int index = 0;
                    while (true) {
                        // Only the first two STORAGE_PERMISSIONS entries are checked. granted
                        // becomes true only when both pass; the first refusal stops the loop with
                        // granted still false.
                        if (index >= 2) {
                            granted = true;
                            break;
                        }
                        if (ContextCompat.checkSelfPermission(context, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                            break;
                        }
                        index++;
                    }
                }
                MainActivity mainActivity = (MainActivity) receiver;
                if (granted) {
                    Object result;
                    // Errors from the copy or the install are caught and shown as a long toast
                    // with the exception message. A copy that returns false shows nothing.
                    try {
                        mainActivity.getViewModel();
                        // The Uri held as the pair's first element is copied under fileName, and
                        // the follow-up steps run only when this returns true.
                        if (ImportViewModel.copyToDownloads(context, (Uri) pair.getFirst(), fileName)) {
                            // The pending export is cleared only after a successful copy, so a
                            // failed copy leaves it set.
                            mainActivity.getViewModel().pendingExport.setValue(null);
                            DownloadInfo downloadInfo = new DownloadInfo("", "Download", fileName, null, null, true);
                            mainActivity.downloadedFileInstaller.invoke(downloadInfo);
                        }
                        result = unit;
                    } catch (Throwable throwable) {
                        result = ResultKt.createFailure(throwable);
                    }
                    Throwable failure = b3.j.a(result);
                    if (failure != null) {
                        mainActivity.callbacks.toaster.show(failure.getMessage(), 1);
                    }
                } else {
                    // Without permission, the settings opener for the current SDK level is called with
                    // the context, and no copy is tried.
                    int currentSdk = Build.VERSION.SDK_INT;
                    // Android 11 and later open the all-files access settings; older releases open
                    // the app-detail settings.
                    if (currentSdk >= Build.VERSION_CODES.R) {
                        mainActivity.allFilesAccessSettingsOpener.invoke(context);
                    } else {
                        mainActivity.appDetailSettingsOpener.invoke(context);
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Both saved colors start as the default color, so when either window is null the
                // effect receives the default for both and no window is touched.
                Ref.IntRef intRef = new Ref.IntRef();
                ItemColors itemColors = (ItemColors) receiver;
                int argb = ColorKt.toArgb(itemColors.defaultColor);
                intRef.element = argb;
                Ref.IntRef intRef2 = new Ref.IntRef();
                intRef2.element = argb;
                Window window = (Window) payload;
                Window window2 = (Window) host;
                if (window != null && window2 != null) {
                    // This window's current bar colors are saved before both bars are set to
                    // itemColors.color. Only this window is changed; the second one is just passed
                    // on.
                    intRef.element = window.getStatusBarColor();
                    intRef2.element = window.getNavigationBarColor();
                    long color = itemColors.color;
                    window.setStatusBarColor(ColorKt.toArgb(color));
                    window.setNavigationBarColor(ColorKt.toArgb(color));
                }
                // The effect receives both windows and the saved status and navigation colors.
                return new WindowColorsEffect(window, window2, intRef, intRef2);
        }
    }
}
