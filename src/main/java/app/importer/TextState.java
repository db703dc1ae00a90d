package app.importer;

/**
 * State that carries free text, stored without any checks.
 */
public final class TextState extends ImportState2 {
    public final String text;

    public TextState(String text) {
        this.text = text;
    }
}
