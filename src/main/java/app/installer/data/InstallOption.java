package app.installer.data;

/**
 * A switch in the selection dialog: key is the selection-map key (the APK's file name), title and
 * description the two lines shown; a required option is always on.
 */
public class InstallOption extends cache.CacheItem {
    public final String key;
    public final String title;
    public final String description;
    public final boolean required;

    public InstallOption(String key, String title, String description, boolean required) {
        super(key);
        this.key = key;
        this.title = title;
        this.description = description;
        this.required = required;
    }
}
