package app.importer;

/**
 * Import state that holds only an error text, stored as given.
 */
public final class ErrorMessage extends ImportState2 {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
