/*
 * Page event carrying a kotlin Pair and an InstallState, both fixed at construction.
 */
package app.importer;

import app.install.InstallState;

import kotlin.Pair;

public final class PackageState extends PageEvent {
    public final Pair info;
    public final InstallState installState;

    public PackageState(Pair info, InstallState installState) {
        this.info = info;
        this.installState = installState;
    }
}
