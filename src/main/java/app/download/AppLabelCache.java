package app.download;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.installer.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * App names for the per-package folders under Android/data and Android/obb, keyed by the folder's
 * path below the storage root ("/Android/data/&lt;package&gt;"), and by package name. Filled from
 * the installed packages on first use.
 */
public abstract class AppLabelCache {
    public static final Map<String, String> labels = new LabelMap();
    public static final Map<String, String> byPackage = new LabelMap();

    private static boolean loaded;

    static synchronized void load() {
        if (loaded || AppContext.getApplication() == null) {
            return;
        }
        loaded = true;
        PackageManager packageManager = AppContext.getApplication().getPackageManager();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            String label = info.applicationInfo != null ? String.valueOf(info.applicationInfo.loadLabel(packageManager)) : info.packageName;
            ((LabelMap) byPackage).putLabel(info.packageName, label);
            ((LabelMap) labels).putLabel("/Android/data/" + info.packageName, label);
            ((LabelMap) labels).putLabel("/Android/obb/" + info.packageName, label);
        }
    }

    /**
     * Loads the installed packages' labels before the first lookup.
     */
    private static final class LabelMap extends HashMap<String, String> {
        void putLabel(String key, String label) {
            super.put(key, label);
        }

        @Override
        public String get(Object key) {
            load();
            return super.get(key);
        }

        @Override
        public boolean containsKey(Object key) {
            load();
            return super.containsKey(key);
        }
    }
}
