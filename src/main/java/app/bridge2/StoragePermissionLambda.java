/*
 * Runs one of two actions chosen by kind. Kind 0 checks storage access for the running Android
 * version. It then either launches a runtime request for all STORAGE_PERMISSIONS or hands the
 * Context to the mapper. Other kinds copy one window's attributes onto another while keeping the
 * target's window type, and make the view fill its parent. Both return Unit.
 */
package app.bridge2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.download.AppUtils;
import app.functional.Mapper;
import app.functional.Thunk;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Kind 0: contextRef is a Context, secondRef is an ActivityResultLauncher, and thirdRef is a
 * Mapper that receives the Context. Other kinds: contextRef and secondRef are Windows, and
 * thirdRef is the View to resize.
 */
public final class StoragePermissionLambda implements Thunk {
    public final Object contextRef;
    public final Object secondRef;
    public final Object thirdRef;
    public final int kind;

    public StoragePermissionLambda(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.contextRef = arg1;
        this.secondRef = arg2;
        this.thirdRef = arg3;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // Kind 0's fields are read up front; thirdRef is cast to Mapper only on API 30 and
                // above.
                int sdkInt = Build.VERSION.SDK_INT;
                String[] perms = AppUtils.STORAGE_PERMISSIONS;
                Context context = (Context) this.contextRef;
                ActivityResultLauncher permLauncher = (ActivityResultLauncher) this.secondRef;

                // API 30 and above rely on all-files access, read through
                // Environment.isExternalStorageManager, instead of the two runtime permissions.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    Mapper onNeedAccess = (Mapper) this.thirdRef;
                    boolean allGranted;
                    if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
                        if (sdkInt < Build.VERSION_CODES.R) {
                            boolean granted = true;
                            for (int i = 0; i < 2; i++) {
                                if (ContextCompat.checkSelfPermission(context, perms[i]) != PackageManager.PERMISSION_GRANTED) {
                                    granted = false;
                                    break;
                                }
                            }
                            allGranted = granted;
                        } else {
                            allGranted = Environment.isExternalStorageManager();
                        }
                        // On API 30 to 32, missing all-files access launches the runtime request
                        // with the whole array.
                        if (!allGranted) {
                            permLauncher.launch(perms);
                        } else {
                            boolean manager;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                manager = !Environment.isExternalStorageManager();
                            } else {
                                manager = !false;
                            }
                            if (manager)
                                onNeedAccess.apply(context);
                        }
                    } else {
                        // On API 33 and above the permission launcher is never used. When
                        // all-files access is missing, the mapper receives the Context instead.
                        boolean needAccess;
                        if (sdkInt >= Build.VERSION_CODES.R) {
                            needAccess = !Environment.isExternalStorageManager();
                        } else {
                            needAccess = !false;
                        }
                        if (needAccess)
                            onNeedAccess.apply(context);
                    }
                } else {
                    boolean allGranted;
                    if (sdkInt < Build.VERSION_CODES.R) {
                        boolean granted = true;
                        // Below API 30 only the first two STORAGE_PERMISSIONS entries are checked,
                        // so the array must hold at least two. A result of 0 means
                        // PERMISSION_GRANTED.
                        for (int i = 0; i < 2; i++) {
                            if (ContextCompat.checkSelfPermission(context, perms[i]) != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                                break;
                            }
                        }
                        allGranted = granted;
                    } else {
                        allGranted = Environment.isExternalStorageManager();
                    }
                    // The whole array is requested even though only its first two entries were
                    // checked.
                    if (!allGranted) {
                        permLauncher.launch(perms);
                    }
                }
                break;
            default:
                Window menuWindow = (Window) this.contextRef;
                // If either window is null, nothing changes, the view's layout included.
                if (menuWindow != null) {
                    Window eventWindow = (Window) this.secondRef;
                    if (eventWindow != null) {
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        // The event window takes every attribute of the menu window except its
                        // type, which is set back from the event window's own attributes.
                        params.copyFrom(menuWindow.getAttributes());
                        params.type = eventWindow.getAttributes().type;
                        eventWindow.setAttributes(params);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        View view = (View) this.thirdRef;
                        // thirdRef must be a non-null View whenever both windows exist.
                        view.setLayoutParams(layoutParams);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
