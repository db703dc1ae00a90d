package resolve;

/**
 * Why a resolve failed. The flag is set as "fatal" (resolver) or "unexpected" (ComponentHost); a
 * fatal error is not installable, so installable is its opposite.
 */
public class ResolveError {
    public final String message;
    public final boolean fatal;
    public final boolean unexpected;
    public final boolean installable;

    public ResolveError(String message, boolean fatal) {
        this.message = message;
        this.fatal = fatal;
        this.unexpected = fatal;
        this.installable = !fatal;
    }
}
