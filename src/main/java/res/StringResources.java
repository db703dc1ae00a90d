package res;

/**
 * String resource ids the share helpers use.
 */
public abstract class StringResources {
    public static final int share_with = app.R.string.share_with;
}
