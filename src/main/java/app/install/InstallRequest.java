package app.install;

import app.brivotor.EntrySource;

/**
 * One install as handed to a session manager: the source its APKs and OBBs are read from.
 */
public final class InstallRequest {
    public final EntrySource source;

    public InstallRequest(EntrySource source) {
        this.source = source;
    }
}
