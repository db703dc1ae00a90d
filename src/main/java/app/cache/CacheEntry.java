package app.cache;

import java.util.ArrayList;

import app.installer.data.InstallerSection;
import app.installer.files.Notice;
import appinfo.AppMeta;
import core.ObbFile;

/**
 * cache.CacheEntry (an install plan) under the name its callers here use; one object passes under
 * every name.
 */
public class CacheEntry extends model.ApkDetails {
    public CacheEntry(AppMeta appMeta, ArrayList<Notice> infos, ArrayList<InstallerSection> groups, ArrayList<ObbFile> pinned) {
        super(appMeta, infos, groups, pinned);
    }
}
