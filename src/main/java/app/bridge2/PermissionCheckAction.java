/*
 * Runs a delegate callback and then checks storage access. Below API 30 it checks the first two
 * AppUtils.STORAGE_PERMISSIONS entries; from API 30 it asks Environment.isExternalStorageManager.
 * With access, it may bind the Shizuku service, updates FileManagerState and sets loading. Without
 * access, it calls onGranted with the context on API 30 and above, and onDenied below that. A
 * Throwable from these steps becomes a failure result whose message goes to onError with code 1,
 * and a normal return always yields kotlin.Unit.
 */
package app.bridge2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import kotlin.ResultKt;
import app.download.AppUtils;
import app.download.AppUtilsKt;
import app.filepicker.task.FilePickerProperties;
import app.filepicker.task.ItemColors;
import app.functional.BiMapper;
import app.functional.Mapper;
import app.functional.TriMapper;
import androidx.core.content.ContextCompat;

import shizuku.ServiceBinder;

public final class PermissionCheckAction implements TriMapper {
    public final TriMapper delegate;
    public final Context context;
    public final FileManagerState state;
    public final Mapper onGranted;
    public final Mapper onDenied;
    public final BiMapper onError;

    public PermissionCheckAction(TriMapper delegate, Context context, FileManagerState state, Mapper onGranted, Mapper onDenied,
                                 BiMapper onError) {
        this.delegate = delegate;
        this.context = context;
        this.state = state;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onError = onError;
    }

    // 委譲先を呼んだ後、ストレージ権限を確認して状態を更新するか、権限要求を行う
    @Override
    public Object apply(Object o, Object o1, Object o2) {
        Context context = this.context;
        FileManagerState state = this.state;
        Mapper onGranted = this.onGranted;
        Mapper onDenied = this.onDenied;
        ItemColors colors = (ItemColors) o;
        String path = (String) o1;
        Boolean flag = (Boolean) o2;
        // The casts and the delegate call sit outside the try, so their exceptions reach the
        // caller instead of onError.
        this.delegate.apply(colors, path, flag);

        Object result;
        try {
            boolean permitted;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                String[] permissions = AppUtils.STORAGE_PERMISSIONS;
                permitted = true;
                // Below API 30 only the first two STORAGE_PERMISSIONS entries are checked, so the array
                // needs at least two. Any result other than 0 counts as missing.
                for (int i = 0; i < 2; i++) {
                    if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        permitted = false;
                        break;
                    }
                }
            } else {
                permitted = Environment.isExternalStorageManager();
            }

            if (permitted) {
                // サービス未接続で状態が 1 のときだけ接続する
                if (ServiceBinder.service == null && AppUtilsKt.getShizukuStatus() == 1) {
                    ServiceBinder.bindService();
                }

                // hasPermission receives the result of isSzkSolutionEnabled, not the permission
                // check. It is read back right after, so the copied properties carry the same
                // value.
                Boolean isEnabled = AppUtilsKt.isSzkSolutionEnabled();
                state.hasPermission.setValue(isEnabled);
                FilePickerProperties updated = FilePickerProperties.copy(state.getState(), null, 0,
                        (Boolean) state.hasPermission.getValue(), 6143);

                state.state.setValue(updated);
                // loading is set only after the new properties are stored.
                state.setLoading(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                onGranted.apply(context);
            } else {
                onDenied.apply(context);
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // result is either Unit or the failure from createFailure; only a non-null Throwable from
        // this lookup reaches onError.
        Throwable error = b3.j.a(result);
        if (error != null) {
            String message = error.getMessage();
            Integer code = 1;
            this.onError.apply(message, code);
        }
        return kotlin.Unit.INSTANCE;
    }
}
