package app.install.worker;

/**
 * A font provider found on the device, with the loader of its data (InstallTask's kind 0).
 */
public class ProviderEntry {
    public final ProviderLoader loader;

    public ProviderEntry(ProviderLoader loader) {
        this.loader = loader;
    }
}
