package cache;

/**
 * model.CategoryGroup under the name the dialog's list uses.
 */
public class CacheGroup extends model.CategoryGroup {
    public CacheGroup(model.CategoryType type, String title, String subtitle) {
        super(type, title, subtitle);
    }
}
