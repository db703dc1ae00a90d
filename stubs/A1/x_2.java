// Stand-in for emoji2's FontRequestEmojiCompatConfig under its obfuscated name: the found font
// provider (app.install.worker.ProviderEntry) with its loader A1.w_2.
package A1;

import app.install.worker.ProviderEntry;

public final class x_2 extends ProviderEntry {
    public x_2(w_2 loader) {
        super(loader);
    }
}
