/*
 * Page event carrying a name and an InstallState, both fixed at construction.
 */
package app.importer;

import app.install.InstallState;

public final class MatchState extends PageEvent {
    public final String name;
    public final InstallState installState;

    public MatchState(String name, InstallState installState) {
        this.name = name;
        this.installState = installState;
    }
}
