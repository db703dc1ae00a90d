package app.installer.data;

/**
 * The plan's section under the name the section header uses; MetaBuilder creates sections of this
 * class so they pass as CategoryGroup, CacheGroup and InstallerSection.
 */
public class InstallerSection extends cache.CacheGroup {
    public InstallerSection(model.CategoryType type, String title, String subtitle) {
        super(type, title, subtitle);
    }
}
