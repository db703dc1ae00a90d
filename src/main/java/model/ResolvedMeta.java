package model;

import java.util.ArrayList;

import app.installer.data.InstallerSection;
import app.installer.files.EntryGroup;
import appinfo.AppMeta;
import core.ObbFile;

/**
 * The resolver's findings, handed to InstallPlanFactory.
 */
public final class ResolvedMeta {
    public final AppMeta appMeta;
    public final ArrayList<ObbFile> obbFiles;
    public final ArrayList<InstallerSection> categories;
    public final ArrayList<EntryGroup> extras;

    public ResolvedMeta(AppMeta appMeta, ArrayList<ObbFile> obbFiles, ArrayList<InstallerSection> categories, ArrayList<EntryGroup> extras) {
        this.appMeta = appMeta;
        this.obbFiles = obbFiles;
        this.categories = categories;
        this.extras = extras;
    }
}
