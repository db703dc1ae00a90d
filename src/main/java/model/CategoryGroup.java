package model;

import java.util.ArrayList;

/**
 * One section of the install plan: the APKs of one CategoryType with the section's title and
 * subtitle. The same object is the dialog's cache.CacheGroup/InstallerSection (items and name are
 * entries and title under those names).
 */
public class CategoryGroup {
    public final CategoryType type;
    public final String title;
    public final String subtitle;
    public final String name;
    public final ArrayList<ApkEntry> entries = new ArrayList<>();
    public final ArrayList<ApkEntry> items = entries;

    public CategoryGroup(CategoryType type, String title, String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.name = title;
    }

    public final void addEntry(ApkEntry entry) {
        entries.add(entry);
    }
}
