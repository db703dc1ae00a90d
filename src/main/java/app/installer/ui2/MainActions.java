package app.installer.ui2;

import app.download.AppUtils2;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import io.xapk.installer.MainActivity;

import java.text.DecimalFormat;

import rikka.shizuku.Shizuku;

import app.importer.ImportViewModel;
import app.importer.InstallCancel;

import cache.CacheEntry;

/**
 * No-argument actions chosen by kind. 0 opens a settings page, 1 handles Shizuku permission, 2-4
 * return view-model state, 5-6 clear the pending dialog, and the rest stop loading and re-apply
 * the pending install.
 */
public final class MainActions implements p3.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActions(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        b3.n_2 unit = b3.n_2.a;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                Object result;
                try {
                    Object attempt;
                    try {
                        DecimalFormat decimalFormat = AppUtils2.sizeFormat;
                        // With development settings enabled, developer options open directly.
                        // Otherwise device info opens, unless either system version property is
                        // set, in which case a device-detail fragment opens through SubSettings.
                        Intent intent = Settings.Secure.getInt(mainActivity.getContentResolver(), "development_settings_enabled", 0) != 0 ? new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS") : (TextUtils.isEmpty(AppUtils2.getSystemProperty("ro.miui.ui.version.name")) && TextUtils.isEmpty(AppUtils2.getSystemProperty("ro.mi.os.version.name"))) ? new Intent("android.settings.DEVICE_INFO_SETTINGS") : new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings")).putExtra(":settings:show_fragment", "com.android.settings.device.MiuiMyDeviceDetailSettings");
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        mainActivity.startActivity(intent);
                        attempt = unit;
                    } catch (Throwable th) {
                        attempt = v0.c_2.v(th);
                    }
                    // fall back to the main settings screen
                    if (b3.j.a(attempt) != null) {
                        // A failure of this fallback is caught by the outer try and shown as a
                        // toast.
                        mainActivity.startActivity(new Intent("android.settings.SETTINGS").addFlags(67108864).addFlags(268435456));
                    }
                    result = new b3.j(attempt);
                } catch (Throwable th3) {
                    result = v0.c_2.v(th3);
                }
                Throwable error = b3.j.a(result);
                if (error != null) {
                    mainActivity.callbacks.toaster.show(error.getMessage(), 1);
                }
                return unit;
            case 1:
                int i2 = mainActivity.requestCode;
                // Before v11, the permission calls are skipped and only the status is refreshed.
                if (Shizuku.isPreV11()) {
                    mainActivity.getViewModel().refreshShizukuStatus();
                } else {
                    try {
                        if (Shizuku.checkSelfPermission() == 0) {
                            mainActivity.getViewModel().refreshShizukuStatus();
                        } else if (Shizuku.shouldShowRequestPermissionRationale()) {
                            mainActivity.getViewModel().refreshShizukuStatus();
                        } else {
                            // mainActivity.requestCode is sent with the request.
                            Shizuku.requestPermission(i2);
                        }
                    } catch (Throwable th4) {
                        // Any Shizuku failure here falls back to a status refresh.
                        Log.getStackTraceString(th4);
                        mainActivity.getViewModel().refreshShizukuStatus();
                    }
                }
                return unit;
            case 2:
                int i3 = MainActivity.DEFAULT_VALUE;
                return mainActivity.getViewModel().progress;
            case 3:
                int i4 = MainActivity.DEFAULT_VALUE;
                return mainActivity.getViewModel().state;
            case 4:
                int i5 = MainActivity.DEFAULT_VALUE;
                return mainActivity.getViewModel().events;
            case 5:
                int i6 = MainActivity.DEFAULT_VALUE;
                MainActivity mainActivity2 = this.activity;
                // Cases 5 and 6 do the same thing: clear the pending dialog.
                mainActivity2.getViewModel().pendingDialog.update(null);
                return unit;
            case 6:
                int i7 = MainActivity.DEFAULT_VALUE;
                MainActivity mainActivity3 = this.activity;
                mainActivity3.getViewModel().pendingDialog.update(null);
                return unit;
            case 7:
                int i8 = MainActivity.DEFAULT_VALUE;
                // Loading is cleared first. The pending state is applied only when a pending
                // install with a non-null id exists.
                mainActivity.getViewModel().loadingLiveData.update(Boolean.FALSE);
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
                int i9 = MainActivity.DEFAULT_VALUE;
                // Same as case 7.
                mainActivity.getViewModel().loadingLiveData.update(Boolean.FALSE);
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
