/*
 * Holds an installed app's metadata and parcels it. writeToParcel writes the fields in a fixed
 * order that AppInfoCreator.createFromParcel reads back in that same order, so any added field
 * must go into both at the same position.
 */
package app.install;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AppInfo implements Parcelable {
    public static final AppInfoCreator CREATOR = new AppInfoCreator();

    public String packageName;
    public String label;
    public boolean hasSplits;
    public boolean isSystem;
    public long versionCode;
    public String versionName;
    public Uri iconUri;
    public long firstInstallTime;
    public long lastUpdateTime;
    public boolean isEnabled;
    public long minSdk;
    public String sourceDir;
    public List<String> splitSourceDirs;

    /**
     * Not written by writeToParcel, so this is null on any copy rebuilt from a parcel.
     */
    public Drawable icon;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(label);
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(hasSplits ? 1 : 0);
        dest.writeInt(isSystem ? 1 : 0);
        dest.writeLong(versionCode);
        dest.writeString(versionName);
        dest.writeParcelable(iconUri, 0);
        dest.writeLong(firstInstallTime);
        dest.writeLong(lastUpdateTime);
        dest.writeInt(isEnabled ? 1 : 0);
        dest.writeLong(minSdk);
        dest.writeString(sourceDir);
        dest.writeStringList(splitSourceDirs);
    }
}
