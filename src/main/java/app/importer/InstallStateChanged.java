package app.importer;

import app.install.InstallState;

/**
 * Page event install_state: a session's id with the state its manager published.
 */
public final class InstallStateChanged extends PageEvent {
    public final String id;
    public final InstallState installState;

    public InstallStateChanged(String id, InstallState installState) {
        this.id = id;
        this.installState = installState;
    }
}
