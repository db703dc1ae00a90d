package app.importer;

import app.install.InstallState;

/**
 * State pairing info with an InstallState, both stored unchanged.
 */
public final class PackageState extends PageEvent {
    public final b3.g_2 info;
    public final InstallState installState;

    public PackageState(b3.g_2 info, InstallState installState) {
        this.info = info;
        this.installState = installState;
    }
}
