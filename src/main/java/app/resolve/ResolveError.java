package app.resolve;

/**
 * resolve.ResolveError as ComponentHost creates it; passes under every ResolveError name.
 */
public class ResolveError extends N2.ResolveError {
    public ResolveError(String message, boolean fatal) {
        super(message, fatal);
    }
}
