package model;

import java.util.ArrayList;

import app.installer.data.InstallerSection;
import app.installer.files.Notice;
import core.ObbFile;

/**
 * Collects what the resolver finds: the OBB files, one section per CategoryType (addCategory gets or
 * creates it, in first-seen order) and the notices (extras) the MetaListeners add.
 */
public final class MetaBuilder {
    public final ArrayList<ObbFile> obbFiles = new ArrayList<>();
    public final ArrayList<InstallerSection> categories = new ArrayList<>();
    public final ArrayList<Notice> extras = new ArrayList<>();

    public final CategoryGroup addCategory(CategoryType type, String title, String subtitle) {
        for (InstallerSection group : categories) {
            if (group.type == type) {
                return group;
            }
        }
        InstallerSection group = new InstallerSection(type, title, subtitle);
        categories.add(group);
        return group;
    }

    /** The section of this type, or null. */
    public final CategoryGroup getCategory(CategoryType type) {
        for (InstallerSection group : categories) {
            if (group.type == type) {
                return group;
            }
        }
        return null;
    }

    public final void addNotice(String text) {
        extras.add(new Notice(text));
    }
}
