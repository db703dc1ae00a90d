/*
 * Maps a numeric kind to a no-argument action on the main activity. The action opens a settings
 * screen, requests Shizuku permission, returns one of the view model's observable fields, clears
 * the pending dialog, or cancels the pending install. Failures in the settings launch become a
 * toast, and failures in the permission flow fall back to refreshing the Shizuku status. Every
 * case except the settings launch goes through MainActivity.getViewModel(), so the view model must
 * be reachable when invoke runs.
 */
package app.installer.ui2;

import app.download.AppUtilsKt;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import io.xapk.installer.MainActivity;


import kotlin.jvm.functions.Function0;
import rikka.shizuku.Shizuku;

import app.importer.ImportViewModel;
import app.importer.InstallCancel;

import cache.CacheEntry;

import kotlin.ResultKt;

public final class MainActions implements Function0 {
    /**
     * Values 0 to 7 have their own cases. Any other value runs the same cancel path as 7.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActions(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Object result;
                try {
                    Object attempt;
                    try {
                        // Opens developer options when they are enabled. Otherwise, devices
                        // reporting a MIUI or Mi OS version name get a Settings SubSettings
                        // fragment for device details, and all other devices get the device info
                        // screen.
                        Intent intent = Settings.Secure.getInt(mainActivity.getContentResolver(), "development_settings_enabled", 0) != 0 ? new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS") : (TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.miui.ui.version.name")) && TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.mi.os.version.name"))) ? new Intent("android.settings.DEVICE_INFO_SETTINGS") : new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings")).putExtra(":settings:show_fragment", "com.android.settings.device.MiuiMyDeviceDetailSettings");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainActivity.startActivity(intent);
                        attempt = unit;
                    } catch (Throwable th) {
                        attempt = ResultKt.createFailure(th);
                    }
                    // fall back to the main settings screen
                    if (b3.j.a(attempt) != null) {
                        mainActivity.startActivity(new Intent("android.settings.SETTINGS").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    result = new b3.j(attempt);
                } catch (Throwable th3) {
                    result = ResultKt.createFailure(th3);
                }
                Throwable error = b3.j.a(result);
                if (error != null) {
                    mainActivity.callbacks.toaster.show(error.getMessage(), 1);
                }
                return unit;
            case 1:
                // Kind 1 only refreshes the Shizuku status when no request is made: before v11,
                // when permission is already granted, or when a rationale should be shown.
                // Otherwise it requests permission.
                int requestCode = mainActivity.shizukuRequestCode;
                if (Shizuku.isPreV11()) {
                    mainActivity.getViewModel().refreshShizukuStatus();
                } else {
                    try {
                        if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
                            mainActivity.getViewModel().refreshShizukuStatus();
                        } else if (Shizuku.shouldShowRequestPermissionRationale()) {
                            mainActivity.getViewModel().refreshShizukuStatus();
                        } else {
                            // mainActivity.shizukuRequestCode is sent with the request.
                            Shizuku.requestPermission(requestCode);
                        }
                    } catch (Throwable th4) {
                        // Any throwable from the permission calls still ends in a status refresh.
                        Log.getStackTraceString(th4);
                        mainActivity.getViewModel().refreshShizukuStatus();
                    }
                }
                return unit;
            case 2:
                // Kinds 2 to 4 return view model fields rather than Unit, so callers must cast the
                // result.
                return mainActivity.getViewModel().progress;
            case 3:
                return mainActivity.getViewModel().state;
            case 4:
                return mainActivity.getViewModel().events;
            case 5:
                // Kinds 5 and 6 both dismiss the pending dialog by setting it to null.
                mainActivity.getViewModel().pendingDialog.setValue(null);
                return unit;
            case 6:
                mainActivity.getViewModel().pendingDialog.setValue(null);
                return unit;
            case 7:
                // Kind 7 and the default clear the loading flag, then cancel the pending install
                // only if one exists and its id is non-null.
                mainActivity.getViewModel().loadingLiveData.setValue(Boolean.FALSE);
                ImportViewModel viewModel = mainActivity.getViewModel();
                CacheEntry pendingInstall = viewModel.pendingInstall;
                if (pendingInstall != null) {
                    String str = pendingInstall.info.id;
                    if (str != null) {
                        viewModel.applyState(new InstallCancel(str));
                    }
                }
                return unit;
            default:
                mainActivity.getViewModel().loadingLiveData.setValue(Boolean.FALSE);
                ImportViewModel viewModel2 = mainActivity.getViewModel();
                CacheEntry pendingInstall2 = viewModel2.pendingInstall;
                if (pendingInstall2 != null) {
                    String str2 = pendingInstall2.info.id;
                    if (str2 != null) {
                        viewModel2.applyState(new InstallCancel(str2));
                    }
                }
                return unit;
        }
    }
}
