package app.importer;

/**
 * State that carries only a name, stored without any checks.
 */
public final class PendingState extends ImportState2 {
    public final String name;

    public PendingState(String name) {
        this.name = name;
    }
}
