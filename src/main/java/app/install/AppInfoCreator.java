/*
 * Builds AppInfo in one of two ways: from the package manager for an installed package, or from a
 * parcel written by AppInfo.writeToParcel. getAppInfo merges an ApplicationInfo lookup and a
 * PackageInfo lookup, both with flags 0, into one object. createFromParcel reads the fields in
 * exactly the order they were written, so the two methods must change together.
 */
package app.install;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class AppInfoCreator implements Parcelable.Creator {
    /** Returns {@code packageName} info, or {@code null} if not installed. */
    public static AppInfo getAppInfo(Context context, String packageName) {
        // If either lookup throws NameNotFoundException, as for a package that is not installed,
        // the result is null rather than a partly filled object.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);

            AppInfo info = new AppInfo();
            info.packageName = appInfo.packageName;
            info.label = "?";
            info.label = appInfo.loadLabel(pm).toString();
            info.hasSplits = appInfo.splitPublicSourceDirs!=null&&appInfo.splitPublicSourceDirs.length!=0;
            info.isSystem = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM)!=0;
            info.isEnabled = appInfo.enabled;
            info.versionCode = pkgInfo.getLongVersionCode();
            info.versionName = pkgInfo.versionName;
            int iconRes = appInfo.icon;
            Uri iconUri = iconRes == 0 ? null : new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(info.packageName)
                    .path(String.valueOf(iconRes))
                    .build();
            info.iconUri = iconUri;
            info.icon = appInfo.loadIcon(pm);
            info.firstInstallTime = pkgInfo.firstInstallTime;
            info.lastUpdateTime = pkgInfo.lastUpdateTime;
            info.minSdk = appInfo.minSdkVersion;
            String sourceDir = appInfo.publicSourceDir;
            info.sourceDir = sourceDir;
            String[] splitsources = appInfo.splitPublicSourceDirs;
            // Null split directories stay null here, while hasSplits above is false for both a
            // null array and an empty one.
            info.splitSourceDirs = splitsources!=null? ArraysKt.toList(splitsources) :null;
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Object createFromParcel(Parcel parcel) {
        AppInfo info = new AppInfo();
        info.packageName = parcel.readString();
        info.label = parcel.readString();
        info.hasSplits = parcel.readInt() == 1;
        info.isSystem = parcel.readInt() == 1;
        info.versionCode = parcel.readLong();
        info.versionName = parcel.readString();
        // Uri's class loader is passed so the parcelled Uri can be rebuilt.
        info.iconUri = parcel.readParcelable(Uri.class.getClassLoader());
        info.firstInstallTime = parcel.readLong();
        info.lastUpdateTime = parcel.readLong();
        info.isEnabled = parcel.readInt() == 1;
        info.minSdk = parcel.readLong();
        info.sourceDir = parcel.readString();
        // Reads into a fresh list, so splitSourceDirs is never null after reading, unlike the
        // value getAppInfo may set.
        List<String> list = new ArrayList<>();
        parcel.readStringList(list);
        info.splitSourceDirs = list;
        return info;
    }

    public Object[] newArray(int size) {
        return new AppInfo[size];
    }
}
