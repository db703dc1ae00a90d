package app.importer;

/**
 * Base of the events sent to the page. handled starts false on every new instance and can be changed.
 */
public abstract class PageEvent {
    public boolean handled = false;
}
