package app.importer;

/**
 * Page event install_cancel: the id of the install plan the selection dialog dropped.
 */
public final class InstallCancel extends PageEvent {
    public final String id;

    public InstallCancel(String id) {
        this.id = id;
    }
}
