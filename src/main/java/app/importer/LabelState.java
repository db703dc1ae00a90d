package app.importer;

/**
 * State that carries a label, stored as given.
 */
public final class LabelState extends ImportState2 {
    public final String label;

    public LabelState(String label) {
        this.label = label;
    }
}
