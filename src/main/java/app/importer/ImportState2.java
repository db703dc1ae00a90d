package app.importer;

/**
 * Base of all import states. handled starts false on every new instance and can be changed.
 */
public abstract class ImportState2 {
    public boolean handled = false;
}
