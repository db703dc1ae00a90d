package app.importer;

/**
 * The parse state before any import: nothing is reported for it.
 */
public final class ImportStates extends ImportResult {
    public static final ImportStates EMPTY = new ImportStates();

    private ImportStates() {
    }
}
