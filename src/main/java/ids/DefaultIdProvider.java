package ids;

/**
 * The name common.DefaultIdProvider goes by here.
 */
public class DefaultIdProvider extends common.DefaultIdProvider {
    public DefaultIdProvider(int kind) {
        super(kind);
    }
}
