package app.manifest;

import java.util.ArrayList;

import app.installer.data.InstallerSection;
import app.installer.files.Notice;
import appinfo.AppMeta;
import core.ObbFile;

/**
 * An install plan (a cache.CacheEntry); one object passes under every CacheEntry type:
 * InstallPlanFactory creates this class.
 */
public class CacheEntry extends C2.CacheEntry {
    public CacheEntry(AppMeta appMeta, ArrayList<Notice> infos, ArrayList<InstallerSection> groups, ArrayList<ObbFile> pinned) {
        super(appMeta, infos, groups, pinned);
    }
}
