package N2;

/**
 * resolve.ResolveError under the name ImportResultSuspend uses.
 */
public class ResolveError extends resolve.ResolveError {
    public ResolveError(String message, boolean fatal) {
        super(message, fatal);
    }
}
