/*
 * Bundles the app's metadata with three lists: the OBB files, the install sections and the
 * notices.
 */
package model;

import java.util.ArrayList;

import app.installer.data.InstallerSection;
import app.installer.files.Notice;
import appinfo.AppMeta;
import core.ObbFile;

/**
 * The resolver's findings, handed to InstallPlanFactory.
 */
public final class ResolvedMeta {
    public final AppMeta appMeta;
    public final ArrayList<ObbFile> obbFiles;
    public final ArrayList<InstallerSection> categories;
    public final ArrayList<Notice> extras;

    /**
     * Keeps the given lists themselves, not copies, so later changes made through other references
     * to them show through these fields.
     */
    public ResolvedMeta(AppMeta appMeta, ArrayList<ObbFile> obbFiles, ArrayList<InstallerSection> categories, ArrayList<Notice> extras) {
        this.appMeta = appMeta;
        this.obbFiles = obbFiles;
        this.categories = categories;
        this.extras = extras;
    }
}
