package cache;

import java.util.ArrayList;

import app.installer.data.InstallerSection;
import app.installer.files.Notice;
import appinfo.AppMeta;
import core.ObbFile;
import model.ApkEntry;

/**
 * An install plan, as the selection dialog shows it: info (id = package name, minSdk), the app
 * (appMeta, also as meta), the notices (infos), the APK sections (groups), the OBB files (pinned).
 * apkEntries lists every APK of the sections, obbFiles every OBB (ListLoadJob preselects from them).
 * The same object passes as model.ApkDetails and the C2/app.cache/app.installer.data/app.manifest
 * CacheEntry, which extend this class; InstallPlanFactory creates app.manifest.CacheEntry.
 */
public class CacheEntry {
    public final CacheInfo info;
    public final AppMeta appMeta;
    public final AppMeta meta;
    public final ArrayList<Notice> infos;
    public final ArrayList<InstallerSection> groups;
    public final ArrayList<ObbFile> pinned;
    public final ArrayList<ApkEntry> apkEntries;
    public final ArrayList<ObbFile> obbFiles;

    public CacheEntry(AppMeta appMeta, ArrayList<Notice> infos, ArrayList<InstallerSection> groups, ArrayList<ObbFile> pinned) {
        this.info = new CacheInfo(appMeta.packageName, appMeta.minSdk);
        this.appMeta = appMeta;
        this.meta = appMeta;
        this.infos = infos;
        this.groups = groups;
        this.pinned = pinned;
        ArrayList<ApkEntry> all = new ArrayList<>();
        for (InstallerSection group : groups) {
            all.addAll(group.entries);
        }
        this.apkEntries = all;
        this.obbFiles = pinned;
    }
}
