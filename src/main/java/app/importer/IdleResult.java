package app.importer;

/**
 * The parse state before any import: nothing is reported for it.
 */
public final class IdleResult extends ImportResult {
    public static final IdleResult EMPTY = new IdleResult();

    private IdleResult() {
    }
}
