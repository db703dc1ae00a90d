package app.download;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.installer.AppContext;

import java.util.HashMap;

/**
 * App names for the per-package folders under Android/data and Android/obb, keyed by the folder's
 * path below the storage root ("/Android/data/&lt;package&gt;"), and by package name; read from
 * the installed packages when first used.
 */
public abstract class AppLabelCache {
    public static final HashMap<String, String> labels = new HashMap<>();
    public static final HashMap<String, String> byPackage = new HashMap<>();

    static {
        Application application = AppContext.getApplication();
        if (application != null) {
            PackageManager packageManager = application.getPackageManager();
            for (PackageInfo info : packageManager.getInstalledPackages(0)) {
                String label = info.applicationInfo != null ? String.valueOf(info.applicationInfo.loadLabel(packageManager)) : info.packageName;
                byPackage.put(info.packageName, label);
                labels.put("/Android/data/" + info.packageName, label);
                labels.put("/Android/obb/" + info.packageName, label);
            }
        }
    }
}
